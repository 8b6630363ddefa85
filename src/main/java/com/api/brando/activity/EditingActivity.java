/*
 * Runs the card editor. onCreate reads the launching intent's extras to size the card area and
 * load its background. It then rebuilds the logo and text stickers from profile values in
 * AppPreferences and from a layout saved as Gson JSON. Each text sticker is added both to
 * layoutRight and to itemViews, and the list's order tracks selection: moveSelectedToFront puts
 * the chosen sticker last and clearItemSelection deselects them all. Listener objects that receive
 * this activity drive the editor panel, onActivityResult swaps the background for a picked or
 * captured image, and permission callbacks route to sharing, saving through SaveImageTask, the
 * image picker or the camera.
 */
package com.api.brando.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.api.brando.R;
import com.api.brando.model.LocalStickerData;
import com.api.brando.utils.MyApp;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import ui.dashboard.FontAdapter;

import app.binding.DialogTextBinding;
import app.binding.EditingBinding;

import app.listeners.BackKeyDismissListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.EditingSaveClickListener;
import app.listeners.EditingTouchListener;
import app.listeners.FontItemClickListener;
import app.listeners.OpacitySeekListener;
import app.listeners.TextSizeSeekListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

import plugin.adsdk.service.AdLauncherActivity;

import prefs.AppPreferences;

import app.sticker.EditorCallback;
import app.sticker.ImageUtils;
import app.sticker.StickerView;
import app.sticker.TextStickerView;

/**
 * Implements the color picker listener so a picked color goes to selectedView. It also implements
 * EditorCallback, and this activity is passed as that callback to every StickerView and
 * TextStickerView it builds.
 */
public class EditingActivity extends AdLauncherActivity implements ColorPickerDialogListener, EditorCallback {

    /**
     * The data-bound view tree of activity_editing. It is public, and the listener classes receive
     * this activity, so they can reach the panel widgets through this field.
     */
    public EditingBinding binding;

    /**
     * Created only when the USER_IMAGE preference is non-empty; otherwise it stays null, which the
     * null check at the end of onCreate allows for.
     */
    public StickerView logoView;
    /**
     * Each of these stays null until its profile value, or for name and addresses its saved layout
     * entry, causes it to be built; addressDropdown can also create the address views later.
     */
    public TextStickerView emailView, mobileView, websiteView, nameView, address1View, address2View;

    /**
     * Holds the text stickers in the order they were added, except that moveSelectedToFront moves
     * the selected one to the end. The logo is never added, so code that loops over this list
     * never touches it.
     */
    public final ArrayList<TextStickerView> itemViews = new ArrayList<>();
    /**
     * The text sticker that receives color changes. addressDropdown sets it, and onColorSelected
     * uses it without a null check, so it must be set before a color is picked.
     */
    public TextStickerView selectedView;

    /**
     * Filled from the default display in onCreate; its pixel sizes drive the card sizing and its
     * density is passed to each TextStickerView.
     */
    public DisplayMetrics displayMetrics;
    public FontAdapter fontAdapter;

    /**
     * cardType comes from the CARD_TYPE extra, and 0 selects the square card; it is later passed
     * to ImageUtils for sharing and saving. viewHeight is the card's height after sizing, read
     * before the contact stickers are built.
     */
    public int cardType, halfScreenHeight, viewHeight;

    /**
     * textColor is the COLOR extra as a string and stays null if the extra is absent; it is
     * applied to every text sticker as it is created.
     */
    public String textColor, cardImageUrl;

    public AppPreferences prefs;

    /**
     * The MediaStore Uri written by SaveImageTask, or null when the save failed; onPostExecute
     * uses it to decide whether to show the success toast.
     */
    public Uri savedUri = null;
    /**
     * Static and shared by all instances of this activity. The camera permission branch creates it
     * before the capture intent starts, and the result handler for request code 117 reads it back.
     */
    public static Uri savedImageUri;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be bound first, because every later step reaches its views through
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_editing);

        prefs = new AppPreferences(this);

        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Half the display height in pixels. For a 1080x2400 screen this is 1200,
        // which is not below the 1080 width, so the card falls back to the full width.
        halfScreenHeight = displayMetrics.heightPixels / 2;

        Bundle bundle = getIntent().getExtras();
        // Without extras the card keeps its layout's own size and no background is loaded, but the
        // listeners and stickers below are still set up.
        if(bundle != null) {

            if(bundle.containsKey("CATEGORY_ID")) {
                int catId = bundle.getInt("CATEGORY_ID");
            }

            if(bundle.containsKey("CATEGORY_TYPE")) {
                int catType = bundle.getInt("CATEGORY_TYPE");
                // Only category type 1 shows the color and size tools; any other value hides both.
                if(catType == 1) {
                    binding.editorPanel.toolColor.setVisibility(View.VISIBLE);
                    binding.editorPanel.toolSize.setVisibility(View.VISIBLE);
                }
                else {
                    binding.editorPanel.toolColor.setVisibility(View.GONE);
                    binding.editorPanel.toolSize.setVisibility(View.GONE);
                }
            }

            if(bundle.containsKey("CARD_TYPE")) {
                cardType = bundle.getInt("CARD_TYPE");
                // For a square card the side is half the screen height when that is smaller than
                // the width, otherwise the full width. A 1080x1600 screen gives half 800, which is
                // below 1080, so the card is 800x800.
                if(cardType == 0) {
                    binding.layoutLeft.setVisibility(View.GONE);

                    if(halfScreenHeight < displayMetrics.widthPixels) {
                        binding.imageCard.getLayoutParams().width = halfScreenHeight;
                        binding.imageCard.getLayoutParams().height = halfScreenHeight;
                    }
                    else {
                        binding.imageCard.getLayoutParams().width = displayMetrics.widthPixels;
                        binding.imageCard.getLayoutParams().height = displayMetrics.widthPixels;
                    }
                }
                else {
                    // Other card types use the same width rule, with the height 1.7 times the
                    // width and truncated by the int cast: width 800 gives height 1360, and width
                    // 1080 gives 1836.
                    binding.layoutLeft.setVisibility(View.VISIBLE);
                    if(halfScreenHeight < displayMetrics.widthPixels) {
                        binding.imageCard.getLayoutParams().width = halfScreenHeight;
                        binding.imageCard.getLayoutParams().height = (int) (halfScreenHeight * 1.7);
                    }
                    else {
                        binding.imageCard.getLayoutParams().width = displayMetrics.widthPixels;
                        binding.imageCard.getLayoutParams().height = (int) (displayMetrics.widthPixels * 1.7);
                    }
                    binding.editingRoot.setVisibility(View.GONE);
                }
            }

            if(bundle.containsKey("COLOR")) {
                textColor = bundle.getString("COLOR");
            }

            if(bundle.containsKey("CARD_IMAGE")) {
                cardImageUrl = bundle.getString("CARD_IMAGE");
                // imageBackground is switched to software rendering before any image is drawn into
                // it.
                binding.imageBackground.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                // The URL goes into imageBack, not imageBackground. In Glide, Integer.MIN_VALUE is
                // the SIZE_ORIGINAL value, so the image is requested at its own size, and
                // dontTransform skips any fit or crop.
                Glide.with(getApplicationContext())
                        .load(cardImageUrl)
                        .apply(new RequestOptions().dontTransform().override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                        .into(binding.imageBack);
            }

            if(bundle.containsKey("IMAGE_BITMAP")) {
                int imageBitmapFlag = bundle.getInt("IMAGE_BITMAP");
                // Flag value 1 loads the static selectedBitmap from CategoryDetailActivity into
                // imageBackground; any other value loads nothing.
                if(imageBitmapFlag == 1) {
                    Bitmap bitmap = CategoryDetailActivity.selectedBitmap;
                    binding.imageBackground.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    RequestManager requestManager = Glide.with(getApplicationContext());
                    requestManager.load(bitmap)
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(binding.imageBackground);
                }
            }
        }

        // A single listener instance serves every panel button. It gets this activity so it can
        // reach binding and the sticker fields.
        EditingClickListener clickListener = new EditingClickListener(this);
        binding.imageFront.setOnClickListener(clickListener);
        binding.layoutLeft.setOnClickListener(clickListener);
        binding.editorPanel.toolFont.setOnClickListener(clickListener);
        binding.editorPanel.toolColor.setOnClickListener(clickListener);
        binding.editorPanel.toolSize.setOnClickListener(clickListener);

        binding.editorPanel.deName.setOnClickListener(clickListener);
        binding.editorPanel.deEmail.setOnClickListener(clickListener);
        binding.editorPanel.deMobile.setOnClickListener(clickListener);
        binding.editorPanel.btnCamera.setOnClickListener(clickListener);
        binding.editorPanel.btnGallery.setOnClickListener(clickListener);
        binding.editorPanel.deWebsite.setOnClickListener(clickListener);
        binding.editorPanel.btnDownload.setOnClickListener(clickListener);
        binding.editorPanel.deLogo.setOnClickListener(clickListener);
        binding.editorPanel.deAddress.setOnClickListener(clickListener);
        binding.editorPanel.btnShare.setOnClickListener(clickListener);
        binding.editorPanel.txtFinish.setOnClickListener(clickListener);
        binding.editorPanel.txtAddText.setOnClickListener(clickListener);
        binding.editorPanel.txtAddImage.setOnClickListener(clickListener);

        // The edit panel and the finish row start hidden.
        binding.editorPanel.layEditPenal.setVisibility(View.GONE);
        binding.editorPanel.layFinish.setVisibility(View.GONE);

        binding.editorPanel.toolFont.setTextColor(getResources().getColor(R.color.white));
        binding.editorPanel.toolColor.setTextColor(getResources().getColor(R.color.white));
        binding.editorPanel.toolSize.setTextColor(getResources().getColor(R.color.white));

        ArrayList<Integer> fontsList = new ArrayList<>();

        // Collect every font resource id through reflection
        Field[] allFields = R.font.class.getFields();
        // Each public static int in R.font is a font resource id. A field that fails to read is
        // printed and skipped, so the other fonts still load.
        for(Field field : allFields) {
            try {
                field.getName();
                int fontId = field.getInt(null);
                fontsList.add(fontId);
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }

        // The adapter and its item listener share the same fontsList, so a clicked position maps
        // to the same font id in both.
        fontAdapter = new FontAdapter(this, fontsList);
        fontAdapter.itemClickListener = new FontItemClickListener(this, fontsList);

        binding.editorPanel.recycler.setLayoutManager(new GridLayoutManager(this, 4));
        binding.editorPanel.recycler.setHasFixedSize(true);
        binding.editorPanel.recycler.setAdapter(fontAdapter);

        // The text size slider runs from 8 to 72; SeekBar.setMin needs API level 26 or higher.
        binding.editorPanel.seekTextSize.setMin(8);
        binding.editorPanel.seekTextSize.setMax(72);
        binding.editorPanel.seekTextSize.setOnSeekBarChangeListener(new TextSizeSeekListener(this));
        // The opacity slider starts at its maximum before its listener is attached, so setting it
        // does not call OpacitySeekListener.
        binding.editorPanel.seekOpacity.setProgress(binding.editorPanel.seekOpacity.getMax());
        binding.editorPanel.seekOpacity.setOnSeekBarChangeListener(new OpacitySeekListener(this));

        binding.imageBack.setOnTouchListener(new EditingTouchListener(this));

        // This is read after the CARD_TYPE sizing, so it holds the adjusted height; without that
        // extra it is whatever the layout declares.
        viewHeight = binding.imageCard.getLayoutParams().height;

        String lastGsonData = prefs.getString("STICKER_LAST_DATA");
        // Gson returns null for a null or empty string, so every later use of stickerData is
        // behind a null check.
        LocalStickerData stickerData = new Gson().fromJson(lastGsonData, LocalStickerData.class);

        if(!prefs.getString("USER_IMAGE").equals("")) {
            logoView = new StickerView(this, this);
            logoView.setLogo(prefs.getString("USER_IMAGE"));

            if(stickerData != null) {
                if(stickerData.isLogo()) {
                    // Reuses the logo view's own params object and overwrites its margins and size
                    // with the saved values before applying it.
                    RelativeLayout.LayoutParams logoParams = logoView.params;
                    logoParams.topMargin = stickerData.getLogo_top();
                    logoParams.leftMargin = stickerData.getLogo_left();
                    logoParams.height = stickerData.getLogo_height();
                    logoParams.width = stickerData.getLogo_width();
                    logoView.setLayoutParams(logoParams);
                }
            }

            binding.layoutRight.addView(logoView);
        }

        if(!prefs.getString("USER_EMAIL").equals("")) {
            // Email sticker: constructor type 1 and flag 2. Across the six text stickers the flags
            // run from 1 to 6, while both address stickers share constructor type 4.
            emailView = new TextStickerView(this, this, 1, halfScreenHeight, viewHeight, displayMetrics.density);
            emailView.setText(prefs.getString("USER_EMAIL"));
            emailView.setTextColor(textColor);
            emailView.setFlag(2);

            if(stickerData != null) {
                if(stickerData.isEmail()) {
                    // setBounds takes top, left, height and width in that order, matching the
                    // saved getters; a saved font is applied only when its own flag says one was
                    // stored.
                    emailView.setBounds(stickerData.getEmail_top(), stickerData.getEmail_left(), stickerData.getEmail_height(), stickerData.getEmail_width());
                    if(stickerData.isEmailFont()) {
                        emailView.setFontRes(stickerData.getEmail_font_id());
                    }
                }
            }

            // An icon is set only when a stored icon value exists for this field.
            if(!prefs.getString("SELECTED_ICON_EMAIL").equals("")) {
                emailView.setIcon(prefs.getString("SELECTED_ICON_EMAIL"));
            }
            // Adding to layoutRight and to itemViews together keeps the list in step with the
            // stickers on screen.
            binding.layoutRight.addView(emailView);
            itemViews.add(emailView);
        }

        if(!prefs.getString("USER_MOBILE").equals("")) {
            // Mobile sticker: constructor type 2 and flag 1, restored the same way as the email
            // sticker.
            mobileView = new TextStickerView(this, this, 2, halfScreenHeight, viewHeight, displayMetrics.density);
            mobileView.setText(prefs.getString("USER_MOBILE"));
            mobileView.setTextColor(textColor);
            mobileView.setFlag(1);

            if(stickerData != null) {
                if(stickerData.isMobile()) {
                    mobileView.setBounds(stickerData.getMobile_top(), stickerData.getMobile_left(), stickerData.getMobile_height(), stickerData.getMobile_width());
                    if(stickerData.isMobileFont()) {
                        mobileView.setFontRes(stickerData.getMobile_font_id());
                    }
                }
            }

            if(!prefs.getString("SELECTED_ICON_MOBILE").equals("")) {
                mobileView.setIcon(prefs.getString("SELECTED_ICON_MOBILE"));
            }
            binding.layoutRight.addView(mobileView);
            itemViews.add(mobileView);
        }

        if(!prefs.getString("USER_WEBSITE").equals("")) {
            // Website sticker: constructor type 3 and flag 4, using the saved web bounds and web
            // font.
            websiteView = new TextStickerView(this, this, 3, halfScreenHeight, viewHeight, displayMetrics.density);
            websiteView.setText(prefs.getString("USER_WEBSITE"));
            websiteView.setTextColor(textColor);
            websiteView.setFlag(4);

            if(stickerData != null) {
                if(stickerData.isWeb()) {
                    websiteView.setBounds(stickerData.getWeb_top(), stickerData.getWeb_left(), stickerData.getWeb_height(), stickerData.getWeb_width());
                    if(stickerData.isWebFont()) {
                        websiteView.setFontRes(stickerData.getWeb_font_id());
                    }
                }
            }

            if(!prefs.getString("SELECTED_ICON_WEB").equals("")) {
                websiteView.setIcon(prefs.getString("SELECTED_ICON_WEB"));
            }
            binding.layoutRight.addView(websiteView);
            itemViews.add(websiteView);
        }

        if(stickerData != null) {
            if(stickerData.isName()) {

                // Name and address stickers pass halfScreenHeight for both bounds, not viewHeight
                // as the contact stickers do. They are created only when the saved layout lists
                // them, not from the profile values alone.
                nameView = new TextStickerView(this, this, 0, halfScreenHeight, halfScreenHeight, displayMetrics.density);
                // The name sticker shows the stored company name.
                nameView.setText(prefs.getString("USER_COMPANY_NAME"));
                nameView.setTextColor(textColor);
                nameView.setFlag(3);

                nameView.setBounds(stickerData.getName_top(), stickerData.getName_left(), stickerData.getName_height(), stickerData.getName_width());
                if(stickerData.isNameFont()) {
                    nameView.setFontRes(stickerData.getName_font_id());
                }

                binding.layoutRight.addView(nameView);
                itemViews.add(nameView);
            }
        }

        if(stickerData != null) {
            if(stickerData.isAdd1()) {

                // Address 1 uses flag 5, the isAddFont check and the shared SELECTED_ICON_ADD
                // icon.
                address1View = new TextStickerView(this, this, 4, halfScreenHeight, halfScreenHeight, displayMetrics.density);
                address1View.setText(prefs.getString("USER_ADDRESS1"));
                address1View.setTextColor(textColor);
                address1View.setFlag(5);

                address1View.setBounds(stickerData.getAdd1_top(), stickerData.getAdd1_left(), stickerData.getAdd1_height(), stickerData.getAdd1_width());
                if(stickerData.isAddFont()) {
                    address1View.setFontRes(stickerData.getAdd1_font_id());
                }

                if(!prefs.getString("SELECTED_ICON_ADD").equals("")) {
                    address1View.setIcon(prefs.getString("SELECTED_ICON_ADD"));
                }

                binding.layoutRight.addView(address1View);
                itemViews.add(address1View);
            }
        }

        if(stickerData != null) {
            if(stickerData.isAdd2()) {

                // Address 2 uses flag 6 and its own isAdd2font check, but the same
                // SELECTED_ICON_ADD icon as address 1.
                address2View = new TextStickerView(this, this, 4, halfScreenHeight, halfScreenHeight, displayMetrics.density);
                address2View.setText(prefs.getString("USER_ADDRESS2"));
                address2View.setTextColor(textColor);
                address2View.setFlag(6);

                address2View.setBounds(stickerData.getAdd2_top(), stickerData.getAdd2_left(), stickerData.getAdd2_height(), stickerData.getAdd2_width());
                if(stickerData.isAdd2font()) {
                    address2View.setFontRes(stickerData.getAdd2_font_id());
                }

                if(!prefs.getString("SELECTED_ICON_ADD").equals("")) {
                    address2View.setIcon(prefs.getString("SELECTED_ICON_ADD"));
                }

                binding.layoutRight.addView(address2View);
                itemViews.add(address2View);
            }
        }

        // The logo is not in itemViews, so it is deselected on its own; then every text sticker is
        // deselected, and the editor opens with nothing selected.
        if(logoView != null) {
            logoView.setState(false);
        }
        clearItemSelection();
        ImageUtils.hideKeyboard(this);
    }

    /**
     * Deselects every non-null entry in itemViews; it leaves the selectedView field and the logo
     * unchanged.
     */
    public final void clearItemSelection() {
        for(int i=0;i<itemViews.size();i++) {
            if(itemViews.get(i) != null) {
                itemViews.get(i).setState(false);
            }
        }
    }

    /**
     * Shows a two-item popup for the address stickers. Picking an address whose profile value is
     * stored builds its sticker if it doesn't exist, selects it and opens the font tab; an empty
     * value opens ProfileActivity with FLAG 2 instead.
     */
    public void addressDropdown(View view) {
        PopupMenu pop = new PopupMenu(view.getContext(), view);
        pop.getMenu().add("Address 1").setActionView(R.layout.support_simple_spinner_dropdown_item);
        pop.getMenu().add("Address 2").setActionView(R.layout.support_simple_spinner_dropdown_item);
        pop.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem item) {
                // The item is matched by its title, so the labels added above and this comparison
                // must stay identical; any other title falls to the address 2 branch.
                if(item.getTitle().equals("Address 1")) {
                    if(!prefs.getString("USER_ADDRESS1").equals("")) {
                        // An existing view is reused, so picking the same address again adds no
                        // duplicate to layoutRight or itemViews.
                        if(address1View == null) {
                            // setBounds is not called on this path, so the sticker keeps the
                            // position its constructor gives it.
                            address1View = new TextStickerView(EditingActivity.this, EditingActivity.this, 4, halfScreenHeight, halfScreenHeight, displayMetrics.density);
                            address1View.setText(prefs.getString("USER_ADDRESS1"));
                            address1View.setTextColor(textColor);
                            address1View.setFlag(5);

                            if(!prefs.getString("SELECTED_ICON_ADD").equals("")) {
                                address1View.setIcon(prefs.getString("SELECTED_ICON_ADD"));
                            }

                            binding.layoutRight.addView(address1View);
                            itemViews.add(address1View);
                        }
                        // It is selected before moveSelectedToFront, which removes it from the
                        // list before deselecting the rest, so it stays the only selected sticker.
                        address1View.setState(true);
                        selectedView = address1View;
                        moveSelectedToFront();
                        selectTextTab();
                    }
                    else {
                        startActivity(new Intent(EditingActivity.this, ProfileActivity.class)
                                .putExtra("FLAG", 2));
                    }
                }
                else {
                    if(!prefs.getString("USER_ADDRESS2").equals("")) {
                        if(address2View == null) {
                            address2View = new TextStickerView(EditingActivity.this, EditingActivity.this, 4, halfScreenHeight, halfScreenHeight, displayMetrics.density);
                            address2View.setText(prefs.getString("USER_ADDRESS2"));
                            address2View.setTextColor(textColor);
                            address2View.setFlag(6);

                            binding.layoutRight.addView(address2View);
                            itemViews.add(address2View);
                        }
                        address2View.setState(true);
                        selectedView = address2View;
                        moveSelectedToFront();
                        selectTextTab();
                    }
                    else {
                        startActivity(new Intent(EditingActivity.this, ProfileActivity.class)
                                .putExtra("FLAG", 2));
                    }
                }
                return true;
            }
        });
        pop.show();
    }

    /**
     * Hides the image panel, shows the edit panel with the font tool highlighted and the other two
     * reset to white, and shows the font grid instead of the size controls.
     */
    public final void selectTextTab() {
        binding.editorPanel.layImage.setVisibility(View.GONE);
        binding.editorPanel.layEditPenal.setVisibility(View.VISIBLE);
        binding.editorPanel.toolFont.setBackgroundColor(getResources().getColor(R.color.color_active));
        binding.editorPanel.toolSize.setBackgroundColor(getResources().getColor(R.color.white));
        binding.editorPanel.toolColor.setBackgroundColor(getResources().getColor(R.color.white));

        binding.editorPanel.layoutSize.setVisibility(View.GONE);
        binding.editorPanel.recycler.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onColorSelected(int dialogId, int color) {
        // dialogId is ignored, so every color dialog result goes to the current sticker.
        selectedView.setTextColor(color);
    }

    @Override
    public final void onDialogDismissed(int dialogId) {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent imageIntent) {
        super.onActivityResult(requestCode, resultCode, imageIntent);

        // Cancelled or failed results are ignored for all request codes.
        if(resultCode == Activity.RESULT_OK) {
            if(requestCode == 113) {
                // For code 113 the picked image's Uri arrives in the result data; it is loaded
                // into imageBackground, and the panel's edit, default and finish rows are hidden.
                Uri imageUri = imageIntent.getData();
                if(imageUri != null) {
                    RequestManager requestManager = Glide.with(getApplicationContext());
                    requestManager.load(imageUri)
                            .into(binding.imageBackground);

                    binding.editorPanel.layEditPenal.setVisibility(View.GONE);
                    binding.editorPanel.layDefaultBtn.setVisibility(View.GONE);
                    binding.editorPanel.layFinish.setVisibility(View.GONE);
                }
            }
            else if(requestCode == 117) {

                // Because the capture intent was given EXTRA_OUTPUT, the result Intent may carry
                // no data, so the photo is read back from the static savedImageUri.
                if(savedImageUri != null) {
                    binding.editorPanel.layEditPenal.setVisibility(View.GONE);
                    binding.editorPanel.layDefaultBtn.setVisibility(View.GONE);
                    binding.editorPanel.layFinish.setVisibility(View.GONE);

                    System.out.println("image-uri"+savedImageUri);

                    try {
                        // The stream is decoded and closed before the bitmap and its Uri go to
                        // ImageUtils.fixImageOrientation, which returns the bitmap that Glide
                        // loads.
                        InputStream imageStream = getContentResolver().openInputStream(savedImageUri);
                        Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
                        imageStream.close();
                        bitmap = ImageUtils.fixImageOrientation(EditingActivity.this, bitmap, savedImageUri);
                        RequestManager requestManager = Glide.with(getApplicationContext());
                        requestManager.load(bitmap)
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                                .listener(
                                        new RequestListener<Drawable>() {
                                            @Override
                                            public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                // Nothing to do once the image is shown.
                                                return false;
                                            }

                                            @Override
                                            public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                System.out.println("image-fail");

                                                try {
                                                    Bitmap bitmap = ImageDecoder.decodeBitmap(
                                                            ImageDecoder.createSource(getContentResolver(), savedImageUri));
                                                    binding.imageBackground.setImageBitmap(bitmap);
                                                }
                                                catch(IOException ex) {
                                                    ex.printStackTrace();
                                                }
                                                return false;
                                            }
                                        }
                                )
                                .into(binding.imageBackground);
                    }
                    catch(FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    catch(IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each request code is handled and then returns; codes not listed here go to the
        // superclass.
        switch(requestCode) {
            case 11:
                // Code 11: when the permission is granted, the progress overlay shows and the card
                // view is shared as an image; onResume hides the overlay again.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    binding.progressView.setVisibility(View.VISIBLE);
                    ImageUtils.shareViewAsImage(this, binding.imageCard, cardType);
                }
                else {
                    Toast.makeText(getApplicationContext(), "Permission required to share card.", Toast.LENGTH_SHORT).show();
                }
                return;
            case 22:
                // Code 22: when the permission is granted, the card is saved through
                // SaveImageTask.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if(prefs.getString("IS_USER_SUBSCRIBE").equals("1")) {
                        new SaveImageTask().execute();
                    }
                    else {
                        new SaveImageTask().execute();
                    }
                }
                else {
                    Toast.makeText(getApplicationContext(), "Permission required to download card.", Toast.LENGTH_SHORT).show();
                }
                return;
            case 33:
                // Codes 33 and 44 check all-files access through
                // Environment.isExternalStorageManager instead of grantResults. That call exists
                // only from API 30, so on older versions these codes do nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        binding.progressView.setVisibility(View.VISIBLE);
                        ImageUtils.shareViewAsImage(this, binding.imageCard, cardType);
                    } else {
                        Toast.makeText(getApplicationContext(), "Permission required to share card.", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 44:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        if(prefs.getString("IS_USER_SUBSCRIBE").equals("1")) {
                            new SaveImageTask().execute();
                        }
                        else {
                            new SaveImageTask().execute();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Permission required to download card.", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 234:
                // Code 234 opens the image picker when the permission is granted.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ImageUtils.openImagePicker(this);
                }
                else {
                    Toast.makeText(getApplicationContext(), "Media permission required", Toast.LENGTH_SHORT).show();
                }
                return;
            case 567:
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The output Uri is created before the camera starts so the camera app writes
                    // there and result 117 can read it. If no activity can handle the intent,
                    // nothing happens and no message is shown.
                    savedImageUri = ImageUtils.createImageUri(this);
                    Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, savedImageUri);
                    if(captureIntent.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(captureIntent, 117);
                    }
                }
                else {
                    Toast.makeText(getApplicationContext(), "Camera permission required", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onBackPressed() {

        // Back press opens a confirmation dialog instead of leaving at once; the dialog can't be
        // cancelled by touching outside it, and its key listener handles the back key.
        final Dialog dialog = new Dialog(this);
        DialogTextBinding alertBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_logout, null, false);
        dialog.setContentView(alertBinding.getRoot());
        // A transparent window background lets the dialog layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        String message = getResources().getString(R.string.msg_leave);
        alertBinding.txtTitle.setText(message);

        // btnOkay confirms leaving and btnCancel only closes the dialog.
        alertBinding.btnOkay.setOnClickListener(new EditingSaveClickListener(this, dialog));
        alertBinding.btnCancel.setOnClickListener(new DialogDismissClickListener(dialog));

        dialog.setOnKeyListener(new BackKeyDismissListener());
        dialog.setCancelable(false);
        dialog.show();
    }

    // Lets the leave dialog run the default back behaviour, bypassing the confirmation above.
    public static void closeEditor(EditingActivity activity) {
        // The static entry point lets code outside this class reach the private helper below.
        activity.callSuperOnBackPressed();
    }

    /**
     * Calls the superclass back handling, because this class's onBackPressed only shows the
     * dialog; without this the activity could never close through the back path.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hides the progress overlay shown before sharing once the user comes back to the editor.
        if(binding.progressView.getVisibility() == View.VISIBLE) {
            binding.progressView.setVisibility(View.GONE);
        }
    }

    /**
     * Removes selectedView, deselects the rest and appends it again. For [email, mobile, web] with
     * mobile selected, the list becomes [email, web, mobile]. Only the list is reordered; the
     * order of layoutRight's children is not changed here.
     */
    public final void moveSelectedToFront() {
        itemViews.remove(selectedView);
        for(int i=0;i<itemViews.size();i++) {
            if(itemViews.get(i) != null) {
                itemViews.get(i).setState(false);
            }
        }
        itemViews.add(selectedView);
    }

    /**
     * Renders the card off the main thread and saves it to MediaStore as a PNG. As an inner class
     * it writes its result into the activity's savedUri for onPostExecute to read.
     */
    public final class SaveImageTask extends AsyncTask<Void, Void, Void> {
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            binding.progressView.setVisibility(View.VISIBLE);
        }

        @Override
        public final Void doInBackground(Void... voids) {
            // ImageUtils builds a watermarked bitmap from the card view according to cardType.
            Bitmap bitmap = ImageUtils.createWatermarkedBitmap(binding.imageCard, cardType);

            String subfolder = "Brando";
            // The file goes under Pictures in the named subfolder; the RELATIVE_PATH column exists
            // only from API 29.
            String directoryHint = Environment.DIRECTORY_PICTURES;
            if(!TextUtils.isEmpty(subfolder))
                directoryHint = directoryHint + File.separator + subfolder;

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "brando_"+File.separator+System.currentTimeMillis());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, directoryHint);

            ContentResolver resolver = MyApp.appContext.getContentResolver();
            OutputStream stream = null;
            Uri uri = null;

            try {
                // Inserting the row creates the record and its Uri; a null result is turned into
                // an IOException so it reaches the same cleanup as the other failures.
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null)
                    throw new IOException("Failed to create new MediaStore record.");

                stream = resolver.openOutputStream(uri);
                if (stream == null)
                    throw new IOException("Failed to get output stream.");

                // PNG is lossless, so the quality value 100 has no effect; a false return counts
                // as a failure.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream))
                    throw new IOException("Failed to save bitmap.");
            }
            catch (IOException e) {
                // Any IOException deletes the partly made record and clears uri, so savedUri ends
                // up null and no success toast appears.
                if (uri != null) {
                    resolver.delete(uri, null, null);
                    uri = null;
                }
            } finally {
                // The stream is closed whether or not the write succeeded.
                if (stream != null) {
                    try {
                        stream.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // AsyncTask runs onPostExecute after doInBackground returns, so the main thread sees
            // this value there.
            savedUri = uri;
            return null;
        }

        @Override
        public final void onPostExecute(Void aVoid) {
            // The overlay is hidden in every case, but only a successful save shows a message; a
            // failed save shows nothing.
            binding.progressView.setVisibility(View.GONE);
            if(savedUri != null) {
                Toast.makeText(getApplicationContext(),"Card Downloaded Successfully", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
