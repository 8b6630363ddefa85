package com.api.brando.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.api.brando.R;
import com.api.brando.model.LocalStickerData;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import java.io.IOException;
import java.io.StringWriter;

import app.binding.BaseInputDialogBinding;
import listener.BaseClickListener;
import app.listeners.AddTextOverlayListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.DialogBackKeyListener;
import app.sticker.ImageUtils;
import app.sticker.StickerView;
import app.sticker.TextStickerView;

/**
 * Routes every click on the editing screen by view id to the matching action on the activity it
 * holds.
 */
public final class EditingClickListener extends BaseClickListener {
    public final EditingActivity activity;

    public EditingClickListener(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewClick(View view) {
        int id = view.getId();
        EditingActivity a = this.activity;
        if (id == R.id.btn_back) {
            a.onBackPressed();
        } else if (id == R.id.btn_camera) {
            Intent i;
            // Either permission set opens the camera: the storage pair plus CAMERA, or CAMERA plus
            // the media-read pair used from API 33 (TIRAMISU) on.
            if (ContextCompat.checkSelfPermission(a, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(a, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(a, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // The target Uri is kept in a static field before launch so the result handler for
                // request code 117 can read the captured file from it.
                EditingActivity.savedImageUri = ImageUtils.createImageUri(a);
                i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                i.putExtra(MediaStore.EXTRA_OUTPUT, EditingActivity.savedImageUri);
                // If no app can handle the capture intent, nothing is launched and the click has
                // no visible effect.
                if (i.resolveActivity(a.getPackageManager()) != null) {
                    a.startActivityForResult(i, 117);
                }
            } else if (ContextCompat.checkSelfPermission(a, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(a, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(a, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                EditingActivity.savedImageUri = ImageUtils.createImageUri(a);
                i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                i.putExtra(MediaStore.EXTRA_OUTPUT, EditingActivity.savedImageUri);
                if (i.resolveActivity(a.getPackageManager()) != null) {
                    a.startActivityForResult(i, 117);
                }
            } else {
                int currentapiVersion = Build.VERSION.SDK_INT;
                // One request at a time: camera and the media permissions on API 33 and up, else the
                // storage and camera request; both with code 567.
                if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU) {
                    a.requestPermissions(new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO}, 567);
                } else {
                    a.requestPermissions(new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA}, 567);
                }
            }
        } else if (id == R.id.btn_gallery) {
            // && binds tighter than ||, so either full three-permission set is enough to open the
            // picker.
            if (ContextCompat.checkSelfPermission(a, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(a, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(a, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(a, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(a, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(a, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                ImageUtils.openImagePicker(a);
            } else {
                int currentapiVersion = Build.VERSION.SDK_INT;
                if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU) {
                    a.requestPermissions(new String[]{
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 234);
                } else {
                    a.requestPermissions(new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA}, 234);
                }
            }
        } else if (id == R.id.btn_download) {
            // The logo and all other items are deselected and the keyboard is hidden before
            // export, so the card is in its unselected state when it is captured.
            if (a.logoView != null) {
                a.logoView.setState(false);
            }
            a.clearItemSelection();
            ImageUtils.hideKeyboard(a);
            // Legacy storage grants or the API 33 media grants both allow the download.
            if (ContextCompat.checkSelfPermission(a, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(a, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                if (a.prefs.getString("IS_USER_SUBSCRIBE").equals("1")) {
                    a.new SaveImageTask().execute();
                } else {
                    a.new SaveImageTask().execute();
                }
            } else if (ContextCompat.checkSelfPermission(a, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(a, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                if (a.prefs.getString("IS_USER_SUBSCRIBE").equals("1")) {
                    a.new SaveImageTask().execute();
                } else {
                    a.new SaveImageTask().execute();
                }
            } else {
                // Both request sets use code 22, so the result handler cannot tell them apart by
                // code.
                int currentapiVersion = Build.VERSION.SDK_INT;
                if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU) {
                    a.requestPermissions(new String[]{
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO}, 22);
                } else {
                    a.requestPermissions(new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 22);
                }
            }
        } else if (id == R.id.btn_share) {
            // Same deselect-and-hide steps as download, done before the card layout is rendered
            // for sharing.
            if (a.logoView != null) {
                a.logoView.setState(false);
            }
            a.clearItemSelection();
            ImageUtils.hideKeyboard(a);
            if (ContextCompat.checkSelfPermission(a, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(a, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // The loading view is shown before sharing starts; hiding it again is left to code
                // outside this listener.
                a.binding.progressView.setVisibility(View.VISIBLE);
                ImageUtils.shareViewAsImage(a, a.binding.imageCard, a.cardType);
            } else if (ContextCompat.checkSelfPermission(a, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(a, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                a.binding.progressView.setVisibility(View.VISIBLE);
                ImageUtils.shareViewAsImage(a, a.binding.imageCard, a.cardType);
            } else {
                // On API 33 and up the media request is sent, else the storage request; both use
                // code 11.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    a.requestPermissions(new String[]{
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
                } else {
                    a.requestPermissions(new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
                }
            }
        } else if (id == R.id.de_name) {
            // An empty company name sends the user to the profile screen (FLAG 2) instead of
            // adding a sticker.
            if (!a.prefs.getString("USER_COMPANY_NAME").equals("")) {
                // The name sticker is created once and reused; later clicks only select it and
                // bring it to the front.
                if (a.nameView == null) {
                    // Unlike the email, mobile and website stickers, this one passes
                    // halfScreenWidth for both position arguments.
                    a.nameView = new TextStickerView(a, a, 0, a.halfScreenWidth, a.halfScreenWidth, a.displayMetrics.density);
                    a.nameView.setText(a.prefs.getString("USER_COMPANY_NAME"));
                    a.nameView.setTextColor(a.textColor);
                    a.binding.layoutRight.addView(a.nameView);
                    a.nameView.setFlag(3);
                    // Only the text stickers are tracked in itemViews; the logo is handled on its
                    // own through logoView.
                    a.itemViews.add(a.nameView);
                }
                a.nameView.setState(true);
                a.selectedView = a.nameView;
                a.moveSelectedToFront();
                a.selectTextTab();
            } else {
                a.startActivity(new Intent(a, ProfileActivity.class).putExtra("FLAG", 2));
            }
        } else if (id == R.id.de_email) {
            if (!a.prefs.getString("USER_EMAIL").equals("")) {
                // Icon is applied only when a saved email icon exists; otherwise the sticker shows
                // text alone.
                if (a.emailView == null) {
                    a.emailView = new TextStickerView(a, a, 1, a.halfScreenWidth, a.viewHeight, a.displayMetrics.density);
                    a.emailView.setText(a.prefs.getString("USER_EMAIL"));
                    a.emailView.setTextColor(a.textColor);
                    a.emailView.setFlag(2);
                    if (!a.prefs.getString("SELECTED_ICON_EMAIL").equals("")) {
                        a.emailView.setIcon(a.prefs.getString("SELECTED_ICON_EMAIL"));
                    }
                    a.binding.layoutRight.addView(a.emailView);
                    a.itemViews.add(a.emailView);
                }
                a.emailView.setState(true);
                a.selectedView = a.emailView;
                a.moveSelectedToFront();
                a.selectTextTab();
            } else {
                a.startActivity(new Intent(a, ProfileActivity.class).putExtra("FLAG", 2));
            }
        } else if (id == R.id.de_mobile) {
            if (!a.prefs.getString("USER_MOBILE").equals("")) {
                // Same create-once pattern as email, with the saved mobile icon if one is set.
                if (a.mobileView == null) {
                    a.mobileView = new TextStickerView(a, a, 2, a.halfScreenWidth, a.viewHeight, a.displayMetrics.density);
                    a.mobileView.setText(a.prefs.getString("USER_MOBILE"));
                    a.mobileView.setTextColor(a.textColor);
                    a.mobileView.setFlag(1);
                    if (!a.prefs.getString("SELECTED_ICON_MOBILE").equals("")) {
                        a.mobileView.setIcon(a.prefs.getString("SELECTED_ICON_MOBILE"));
                    }
                    a.binding.layoutRight.addView(a.mobileView);
                    a.itemViews.add(a.mobileView);
                }
                a.mobileView.setState(true);
                a.selectedView = a.mobileView;
                a.moveSelectedToFront();
                a.selectTextTab();
            } else {
                a.startActivity(new Intent(a, ProfileActivity.class).putExtra("FLAG", 2));
            }
        } else if (id == R.id.de_website) {
            if (!a.prefs.getString("USER_WEBSITE").equals("")) {
                // Same create-once pattern as email, with the saved web icon if one is set.
                if (a.websiteView == null) {
                    a.websiteView = new TextStickerView(a, a, 3, a.halfScreenWidth, a.viewHeight, a.displayMetrics.density);
                    a.websiteView.setText(a.prefs.getString("USER_WEBSITE"));
                    a.websiteView.setTextColor(a.textColor);
                    a.websiteView.setFlag(4);
                    if (!a.prefs.getString("SELECTED_ICON_WEB").equals("")) {
                        a.websiteView.setIcon(a.prefs.getString("SELECTED_ICON_WEB"));
                    }
                    a.binding.layoutRight.addView(a.websiteView);
                    a.itemViews.add(a.websiteView);
                }
                a.websiteView.setState(true);
                a.selectedView = a.websiteView;
                a.moveSelectedToFront();
                a.selectTextTab();
            } else {
                a.startActivity(new Intent(a, ProfileActivity.class).putExtra("FLAG", 2));
            }
        } else if (id == R.id.de_logo) {
            if (!a.prefs.getString("USER_IMAGE").equals("")) {
                // On first creation the logo is added without calling setState(true); only later
                // clicks re-select it.
                if (a.logoView == null) {
                    a.logoView = new StickerView(a, a);
                    a.logoView.setLogo(a.prefs.getString("USER_IMAGE"));
                    a.binding.layoutRight.addView(a.logoView);
                } else {
                    a.logoView.setState(true);
                }
            } else {
                a.startActivity(new Intent(a, ProfileActivity.class).putExtra("FLAG", 2));
            }
        } else if (id == R.id.de_address) {
            a.addressDropdown(view);
        } else if (id == R.id.lay_btn_edit) {
            // Toggles the edit options panel between visible and gone.
            if (a.binding.editingRoot.getVisibility() == View.VISIBLE) {
                a.binding.editingRoot.setVisibility(View.GONE);
            } else {
                a.binding.editingRoot.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.tool_font) {
            // Exactly one of the font, size and color tabs is highlighted at a time; this tab
            // shows the font panel and hides the size panel.
            a.binding.editorPanel.toolFont.setBackgroundColor(a.getResources().getColor(R.color.color_active));
            a.binding.editorPanel.toolSize.setBackgroundColor(a.getResources().getColor(R.color.white));
            a.binding.editorPanel.toolColor.setBackgroundColor(a.getResources().getColor(R.color.white));
            a.binding.editorPanel.layoutSize.setVisibility(View.GONE);
            a.binding.editorPanel.recycler.setVisibility(View.VISIBLE);
        } else if (id == R.id.tool_size) {
            // Highlights the size tab and swaps the size panel in for the font panel.
            a.binding.editorPanel.toolFont.setBackgroundColor(a.getResources().getColor(R.color.white));
            a.binding.editorPanel.toolSize.setBackgroundColor(a.getResources().getColor(R.color.color_active));
            a.binding.editorPanel.toolColor.setBackgroundColor(a.getResources().getColor(R.color.white));
            a.binding.editorPanel.layoutSize.setVisibility(View.VISIBLE);
            a.binding.editorPanel.recycler.setVisibility(View.GONE);
        } else if (id == R.id.tool_color) {
            // The color tab only changes highlighting; the font and size panels keep their current
            // visibility.
            a.binding.editorPanel.toolFont.setBackgroundColor(a.getResources().getColor(R.color.white));
            a.binding.editorPanel.toolSize.setBackgroundColor(a.getResources().getColor(R.color.white));
            a.binding.editorPanel.toolColor.setBackgroundColor(a.getResources().getColor(R.color.color_active));
            // The picker opens on black with the alpha slider shown and presets off; the chosen
            // color is handled elsewhere.
            ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
            builder.setDialogType(0);
            builder.setAllowPresets(false);
            builder.setColor(Color.BLACK);
            builder.setShowAlphaSlider(true);
            builder.create().show(a.getSupportFragmentManager(), "color-picker-dialog");
        } else if (id == R.id.txt_add_text) {
            // Builds a text-entry dialog whose add button hands the binding to
            // AddTextOverlayListener.
            Dialog dialog = new Dialog(a);
            BaseInputDialogBinding dialogBinding = (BaseInputDialogBinding) DataBindingUtil.inflate(
                    a.getLayoutInflater(), R.layout.dialog_sticker, null, false);
            dialog.setContentView(dialogBinding.getRoot());
            // A transparent window background lets the dialog layout's own shape show instead of
            // the default frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogBinding.btnCancel.setOnClickListener(new DialogDismissClickListener(dialog));
            dialogBinding.btnOkay.setOnClickListener(new AddTextOverlayListener(a, dialogBinding, dialog));
            dialog.setOnKeyListener(new DialogBackKeyListener());
            // Not cancelable, so a back press or an outside tap does not close it; the cancel and
            // add buttons do.
            dialog.setCancelable(false);
            dialog.show();
        } else if (id == R.id.txt_add_image) {
            // Switches the bottom editor to the image panel and highlights the add-image tab.
            a.binding.editorPanel.layEditPenal.setVisibility(View.GONE);
            a.binding.editorPanel.layDefaultBtn.setVisibility(View.GONE);
            a.binding.editorPanel.layFinish.setVisibility(View.GONE);
            a.binding.editorPanel.layImage.setVisibility(View.VISIBLE);
            a.binding.editorPanel.txtFinish.setTextColor(a.getResources().getColor(R.color.white));
            a.binding.editorPanel.txtAddText.setTextColor(a.getResources().getColor(R.color.white));
            a.binding.editorPanel.txtAddImage.setTextColor(a.getResources().getColor(R.color.color_active));
        } else if (id == R.id.txt_finish) {
            // Clears selection before the item positions are read and saved.
            if (a.logoView != null) {
                a.logoView.setState(false);
            }
            a.clearItemSelection();
            ImageUtils.hideKeyboard(a);
            //save local
            LocalStickerData data = new LocalStickerData();
            // Each item's position, size and font are saved only when its preference value is
            // non-empty and its view exists; other entries are left unset.
            if (!a.prefs.getString("USER_IMAGE").equals("")) {
                if (a.logoView != null) {
                    // getTop and getLeft are in pixels relative to the sticker container, so
                    // restoring assumes a container of the same size.
                    data.setLogoData(true, a.logoView.getTop(), a.logoView.getLeft(),
                            a.logoView.getHeight(), a.logoView.getWidth());
                }
            }
            if (!a.prefs.getString("USER_EMAIL").equals("")) {
                if (a.emailView != null) {
                    data.setEmailData(true, a.emailView.getTop(), a.emailView.getLeft(),
                            a.emailView.getHeight(), a.emailView.getWidth(), a.emailView.getFontRes(), a.emailView.fontSet);
                }
            }
            if (!a.prefs.getString("USER_MOBILE").equals("")) {
                if (a.mobileView != null) {
                    data.setMobileData(true, a.mobileView.getTop(), a.mobileView.getLeft(),
                            a.mobileView.getHeight(), a.mobileView.getWidth(), a.mobileView.getFontRes(), a.mobileView.fontSet);
                }
            }
            if (!a.prefs.getString("USER_WEBSITE").equals("")) {
                if (a.websiteView != null) {
                    data.setWebData(true, a.websiteView.getTop(), a.websiteView.getLeft(),
                            a.websiteView.getHeight(), a.websiteView.getWidth(), a.websiteView.getFontRes(), a.websiteView.fontSet);
                }
            }
            if (!a.prefs.getString("USER_COMPANY_NAME").equals("")) {
                if (a.nameView != null) {
                    data.setNameData(true, a.nameView.getTop(), a.nameView.getLeft(),
                            a.nameView.getHeight(), a.nameView.getWidth(), a.nameView.getFontRes(), a.nameView.fontSet);
                }
            }
            if (!a.prefs.getString("USER_ADDRESS1").equals("")) {
                if (a.address1View != null) {
                    data.setAdd1Data(true, a.address1View.getTop(), a.address1View.getLeft(),
                            a.address1View.getHeight(), a.address1View.getWidth(), a.address1View.getFontRes(), a.address1View.fontSet);
                }
            }
            if (!a.prefs.getString("USER_ADDRESS2").equals("")) {
                if (a.address2View != null) {
                    data.setAdd2Data(true, a.address2View.getTop(), a.address2View.getLeft(),
                            a.address2View.getHeight(), a.address2View.getWidth(), a.address2View.getFontRes(), a.address2View.fontSet);
                }
            }

            Gson gson = new Gson();
            StringWriter writer = new StringWriter();
            try {
                // Serializes against LocalStickerData.class explicitly, so the saved JSON follows
                // that type's fields.
                gson.toJson(data, LocalStickerData.class, gson.newJsonWriter(writer));
            } catch (IOException e) {
                // A write failure is rethrown unchecked, so the layout is not saved and the panel
                // switch below is skipped.
                throw new JsonIOException(e);
            }
            String stickerJson = writer.toString();
            // This replaces any layout saved earlier; only the last layout is kept.
            a.prefs.putString("STICKER_LAST_DATA", stickerJson);
            a.binding.editorPanel.layEditPenal.setVisibility(View.GONE);
            a.binding.editorPanel.layDefaultBtn.setVisibility(View.GONE);
            a.binding.editorPanel.layImage.setVisibility(View.GONE);
            // After saving, the editor switches to the finish panel and highlights the finish tab.
            a.binding.editorPanel.layFinish.setVisibility(View.VISIBLE);
            a.binding.editorPanel.txtFinish.setTextColor(a.getResources().getColor(R.color.color_active));
            a.binding.editorPanel.txtAddText.setTextColor(a.getResources().getColor(R.color.white));
            a.binding.editorPanel.txtAddImage.setTextColor(a.getResources().getColor(R.color.white));
        }
    }
}
