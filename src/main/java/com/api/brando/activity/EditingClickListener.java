/*
 * Handles every click on the card editing screen by dispatching on the view id. Each branch reads
 * and changes fields and methods of the shared EditingActivity. Camera, gallery, save and share
 * first check runtime permissions, and ask for them when they are missing. The profile buttons add
 * text or logo stickers built from stored profile strings; each sticker is created once and reused
 * on later clicks. The editor tabs switch panels and highlight colours. Finish deselects
 * everything and writes each placed sticker's position and font as JSON into prefs under
 * "STICKER_LAST_DATA".
 */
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
import app.listeners.BackKeyDismissListener;
import app.sticker.ImageUtils;
import app.sticker.StickerView;
import app.sticker.TextStickerView;

/**
 * A click listener whose whole behaviour depends on which view id is clicked; it holds no state of
 * its own apart from the activity reference.
 */
public final class EditingClickListener extends BaseClickListener {
    /**
     * Every branch reads or changes this activity's views, sticker fields, prefs and binding, so
     * the listener must not outlive it.
     */
    public final EditingActivity activity;

    public EditingClickListener(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewClick(View view) {
        // Ids that match no branch fall through and the click does nothing.
        int id = view.getId();
        if (id == R.id.btn_back) {
            activity.onBackPressed();
        } else if (id == R.id.btn_camera) {
            Intent captureIntent;
            // The first group checks legacy storage plus camera and the second checks camera plus
            // the API 33 media permissions; if either group is fully granted, the capture starts.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // The new URI goes into EditingActivity's static field rather than a local, so it
                // is still there after this method returns and the camera app has written to it.
                EditingActivity.savedImageUri = ImageUtils.createImageUri(activity);
                captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, EditingActivity.savedImageUri);
                // If no installed app handles ACTION_IMAGE_CAPTURE, resolveActivity returns null
                // and the click ends silently with no message.
                if (captureIntent.resolveActivity(activity.getPackageManager()) != null) {
                    // The outcome reaches the activity's result callback under request code 117.
                    activity.startActivityForResult(captureIntent, 117);
                }
            } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                EditingActivity.savedImageUri = ImageUtils.createImageUri(activity);
                captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, EditingActivity.savedImageUri);
                if (captureIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivityForResult(captureIntent, 117);
                }
            } else {
                int currentapiVersion = Build.VERSION.SDK_INT;
                // One request at a time: camera and the media permissions on API 33 and up, else the
                // storage and camera request; both with code 567.
                if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU) {
                    activity.requestPermissions(new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO}, 567);
                } else {
                    activity.requestPermissions(new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA}, 567);
                }
            }
        } else if (id == R.id.btn_gallery) {
            // Because && binds tighter than ||, this reads as (storage read and write and camera)
            // or (camera and media images and media video). For example, with CAMERA and
            // READ_MEDIA_IMAGES granted but READ_MEDIA_VIDEO denied, both groups fail and the
            // request below runs.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                // Launching the picker and handling the picked image are left to ImageUtils and
                // the activity.
                ImageUtils.openImagePicker(activity);
            } else {
                int currentapiVersion = Build.VERSION.SDK_INT;
                // The API 33 request lists WRITE_EXTERNAL_STORAGE alongside the media permissions,
                // and both lists use request code 234.
                if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU) {
                    activity.requestPermissions(new String[]{
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 234);
                } else {
                    activity.requestPermissions(new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA}, 234);
                }
            }
        } else if (id == R.id.btn_download) {
            // The logo is deselected apart from the other items because it is tracked in logoView,
            // not through clearItemSelection().
            if (activity.logoView != null) {
                activity.logoView.setState(false);
            }
            // Selection is cleared and the keyboard hidden before the save task is started.
            activity.clearItemSelection();
            ImageUtils.hideKeyboard(activity);
            // The legacy storage pair is checked first and the media pair second; either one being
            // fully granted leads to saving.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // Either value of IS_USER_SUBSCRIBE starts a new SaveImageTask, an inner class of
                // the activity, so subscribed and unsubscribed users save the same way here.
                if (activity.prefs.getString("IS_USER_SUBSCRIBE").equals("1")) {
                    activity.new SaveImageTask().execute();
                } else {
                    activity.new SaveImageTask().execute();
                }
            } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                if (activity.prefs.getString("IS_USER_SUBSCRIBE").equals("1")) {
                    activity.new SaveImageTask().execute();
                } else {
                    activity.new SaveImageTask().execute();
                }
            } else {
                int currentapiVersion = Build.VERSION.SDK_INT;
                // When neither pair is granted, the request uses code 22 on both API paths, and
                // the save does not start from this click.
                if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU) {
                    activity.requestPermissions(new String[]{
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO}, 22);
                } else {
                    activity.requestPermissions(new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 22);
                }
            }
        } else if (id == R.id.btn_share) {
            // Share deselects the logo and other items and hides the keyboard in the same order as
            // download.
            if (activity.logoView != null) {
                activity.logoView.setState(false);
            }
            activity.clearItemSelection();
            ImageUtils.hideKeyboard(activity);
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // The progress view is made visible here and is not hidden anywhere in this
                // listener.
                activity.binding.progressView.setVisibility(View.VISIBLE);
                // The card view and cardType are handed to ImageUtils, which renders and shares
                // the image.
                ImageUtils.shareViewAsImage(activity, activity.binding.imageCard, activity.cardType);
            } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                activity.binding.progressView.setVisibility(View.VISIBLE);
                ImageUtils.shareViewAsImage(activity, activity.binding.imageCard, activity.cardType);
            } else {
                // On API 33 and up the media request is sent, else the storage request; both use
                // code 11.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.requestPermissions(new String[]{
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
                } else {
                    activity.requestPermissions(new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
                }
            }
        } else if (id == R.id.de_name) {
            // An empty USER_COMPANY_NAME opens ProfileActivity with FLAG 2 in place of a sticker;
            // the email, mobile, website and logo buttons follow the same rule for their own keys.
            if (!activity.prefs.getString("USER_COMPANY_NAME").equals("")) {
                // The sticker is built only on the first click; later clicks skip creation and
                // just reselect the existing view.
                if (activity.nameView == null) {
                    // Unlike the email, mobile and website stickers, this one passes
                    // halfScreenHeight for both position arguments.
                    activity.nameView = new TextStickerView(activity, activity, 0, activity.halfScreenHeight, activity.halfScreenHeight, activity.displayMetrics.density);
                    // The text is copied once at creation, so a later profile change is not picked
                    // up by an existing sticker.
                    activity.nameView.setText(activity.prefs.getString("USER_COMPANY_NAME"));
                    activity.nameView.setTextColor(activity.textColor);
                    activity.binding.layoutRight.addView(activity.nameView);
                    // Each text sticker gets its own flag value: name 3, email 2, mobile 1,
                    // website 4.
                    activity.nameView.setFlag(3);
                    // The view is added to itemViews only when it is created, so the list holds at
                    // most one entry per sticker field.
                    activity.itemViews.add(activity.nameView);
                }
                // Reselecting marks the sticker active, stores it as selectedView, brings the
                // selected item to the front and opens the text tab, in that order.
                activity.nameView.setState(true);
                activity.selectedView = activity.nameView;
                activity.moveSelectedToFront();
                activity.selectTextTab();
            } else {
                activity.startActivity(new Intent(activity, ProfileActivity.class).putExtra("FLAG", 2));
            }
        } else if (id == R.id.de_email) {
            if (!activity.prefs.getString("USER_EMAIL").equals("")) {
                if (activity.emailView == null) {
                    activity.emailView = new TextStickerView(activity, activity, 1, activity.halfScreenHeight, activity.viewHeight, activity.displayMetrics.density);
                    activity.emailView.setText(activity.prefs.getString("USER_EMAIL"));
                    activity.emailView.setTextColor(activity.textColor);
                    activity.emailView.setFlag(2);
                    // An icon is applied only when an icon path is stored for this field;
                    // otherwise the sticker shows text alone.
                    if (!activity.prefs.getString("SELECTED_ICON_EMAIL").equals("")) {
                        activity.emailView.setIcon(activity.prefs.getString("SELECTED_ICON_EMAIL"));
                    }
                    activity.binding.layoutRight.addView(activity.emailView);
                    activity.itemViews.add(activity.emailView);
                }
                activity.emailView.setState(true);
                activity.selectedView = activity.emailView;
                activity.moveSelectedToFront();
                activity.selectTextTab();
            } else {
                activity.startActivity(new Intent(activity, ProfileActivity.class).putExtra("FLAG", 2));
            }
        } else if (id == R.id.de_mobile) {
            if (!activity.prefs.getString("USER_MOBILE").equals("")) {
                if (activity.mobileView == null) {
                    activity.mobileView = new TextStickerView(activity, activity, 2, activity.halfScreenHeight, activity.viewHeight, activity.displayMetrics.density);
                    activity.mobileView.setText(activity.prefs.getString("USER_MOBILE"));
                    activity.mobileView.setTextColor(activity.textColor);
                    activity.mobileView.setFlag(1);
                    if (!activity.prefs.getString("SELECTED_ICON_MOBILE").equals("")) {
                        activity.mobileView.setIcon(activity.prefs.getString("SELECTED_ICON_MOBILE"));
                    }
                    activity.binding.layoutRight.addView(activity.mobileView);
                    activity.itemViews.add(activity.mobileView);
                }
                activity.mobileView.setState(true);
                activity.selectedView = activity.mobileView;
                activity.moveSelectedToFront();
                activity.selectTextTab();
            } else {
                activity.startActivity(new Intent(activity, ProfileActivity.class).putExtra("FLAG", 2));
            }
        } else if (id == R.id.de_website) {
            if (!activity.prefs.getString("USER_WEBSITE").equals("")) {
                if (activity.websiteView == null) {
                    activity.websiteView = new TextStickerView(activity, activity, 3, activity.halfScreenHeight, activity.viewHeight, activity.displayMetrics.density);
                    activity.websiteView.setText(activity.prefs.getString("USER_WEBSITE"));
                    activity.websiteView.setTextColor(activity.textColor);
                    activity.websiteView.setFlag(4);
                    if (!activity.prefs.getString("SELECTED_ICON_WEB").equals("")) {
                        activity.websiteView.setIcon(activity.prefs.getString("SELECTED_ICON_WEB"));
                    }
                    activity.binding.layoutRight.addView(activity.websiteView);
                    activity.itemViews.add(activity.websiteView);
                }
                activity.websiteView.setState(true);
                activity.selectedView = activity.websiteView;
                activity.moveSelectedToFront();
                activity.selectTextTab();
            } else {
                activity.startActivity(new Intent(activity, ProfileActivity.class).putExtra("FLAG", 2));
            }
        } else if (id == R.id.de_logo) {
            if (!activity.prefs.getString("USER_IMAGE").equals("")) {
                if (activity.logoView == null) {
                    // Unlike the text stickers, the logo is never added to itemViews or set as
                    // selectedView, and setState(true) runs only on clicks after the first.
                    activity.logoView = new StickerView(activity, activity);
                    activity.logoView.setLogo(activity.prefs.getString("USER_IMAGE"));
                    activity.binding.layoutRight.addView(activity.logoView);
                } else {
                    activity.logoView.setState(true);
                }
            } else {
                activity.startActivity(new Intent(activity, ProfileActivity.class).putExtra("FLAG", 2));
            }
        } else if (id == R.id.de_address) {
            // The address button hands the clicked view to the activity, which handles the address
            // choice itself.
            activity.addressDropdown(view);
        } else if (id == R.id.lay_btn_edit) {
            // Any state other than VISIBLE, including INVISIBLE, counts as hidden, so the next
            // click sets the panel to VISIBLE.
            if (activity.binding.editingRoot.getVisibility() == View.VISIBLE) {
                activity.binding.editingRoot.setVisibility(View.GONE);
            } else {
                activity.binding.editingRoot.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.tool_font) {
            // Exactly one of the three tool tabs gets color_active and the other two go white;
            // Font shows the font list and hides the size controls.
            activity.binding.editorPanel.toolFont.setBackgroundColor(activity.getResources().getColor(R.color.color_active));
            activity.binding.editorPanel.toolSize.setBackgroundColor(activity.getResources().getColor(R.color.white));
            activity.binding.editorPanel.toolColor.setBackgroundColor(activity.getResources().getColor(R.color.white));
            activity.binding.editorPanel.layoutSize.setVisibility(View.GONE);
            activity.binding.editorPanel.recycler.setVisibility(View.VISIBLE);
        } else if (id == R.id.tool_size) {
            activity.binding.editorPanel.toolFont.setBackgroundColor(activity.getResources().getColor(R.color.white));
            activity.binding.editorPanel.toolSize.setBackgroundColor(activity.getResources().getColor(R.color.color_active));
            activity.binding.editorPanel.toolColor.setBackgroundColor(activity.getResources().getColor(R.color.white));
            // The Size tab does the opposite of Font, showing the size controls and hiding the
            // font list.
            activity.binding.editorPanel.layoutSize.setVisibility(View.VISIBLE);
            activity.binding.editorPanel.recycler.setVisibility(View.GONE);
        } else if (id == R.id.tool_color) {
            activity.binding.editorPanel.toolFont.setBackgroundColor(activity.getResources().getColor(R.color.white));
            activity.binding.editorPanel.toolSize.setBackgroundColor(activity.getResources().getColor(R.color.white));
            activity.binding.editorPanel.toolColor.setBackgroundColor(activity.getResources().getColor(R.color.color_active));
            // The picker always opens at black with the alpha slider on and presets off, whatever
            // the current textColor is.
            ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
            builder.setDialogType(ColorPickerDialog.TYPE_CUSTOM);
            builder.setAllowPresets(false);
            builder.setColor(Color.BLACK);
            builder.setShowAlphaSlider(true);
            // The tag lets the fragment manager identify this dialog instance.
            builder.create().show(activity.getSupportFragmentManager(), "color-picker-dialog");
        } else if (id == R.id.txt_add_text) {
            Dialog dialog = new Dialog(activity);
            // The layout is inflated with no parent, so its root's layout params come from the
            // Dialog once it is set as content.
            BaseInputDialogBinding dialogBinding = DataBindingUtil.inflate(
                    activity.getLayoutInflater(), R.layout.dialog_sticker, null, false);
            dialog.setContentView(dialogBinding.getRoot());
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogBinding.btnCancel.setOnClickListener(new DialogDismissClickListener(dialog));
            // The OK listener receives the binding and the dialog, so it can read the input and
            // close the dialog itself.
            dialogBinding.btnOkay.setOnClickListener(new AddTextOverlayListener(activity, dialogBinding, dialog));
            dialog.setOnKeyListener(new BackKeyDismissListener());
            // With cancel disabled, outside taps do nothing, and the back key goes to the key
            // listener set just above.
            dialog.setCancelable(false);
            dialog.show();
        } else if (id == R.id.txt_add_image) {
            // Showing the image panel hides the edit, default and finish panels and highlights
            // only Add Image.
            activity.binding.editorPanel.layEditPenal.setVisibility(View.GONE);
            activity.binding.editorPanel.layDefaultBtn.setVisibility(View.GONE);
            activity.binding.editorPanel.layFinish.setVisibility(View.GONE);
            activity.binding.editorPanel.layImage.setVisibility(View.VISIBLE);
            activity.binding.editorPanel.txtFinish.setTextColor(activity.getResources().getColor(R.color.white));
            activity.binding.editorPanel.txtAddText.setTextColor(activity.getResources().getColor(R.color.white));
            activity.binding.editorPanel.txtAddImage.setTextColor(activity.getResources().getColor(R.color.color_active));
        } else if (id == R.id.txt_finish) {
            if (activity.logoView != null) {
                activity.logoView.setState(false);
            }
            activity.clearItemSelection();
            ImageUtils.hideKeyboard(activity);
            //save local
            LocalStickerData data = new LocalStickerData();
            if (!activity.prefs.getString("USER_IMAGE").equals("")) {
                if (activity.logoView != null) {
                    // Positions are the view's top and left inside its parent plus its measured
                    // size; the logo stores no font data.
                    data.setLogoData(true, activity.logoView.getTop(), activity.logoView.getLeft(),
                            activity.logoView.getHeight(), activity.logoView.getWidth());
                }
            }
            if (!activity.prefs.getString("USER_EMAIL").equals("")) {
                if (activity.emailView != null) {
                    // Text stickers also record their font resource and fontSet, so the font can
                    // be restored together with the position.
                    data.setEmailData(true, activity.emailView.getTop(), activity.emailView.getLeft(),
                            activity.emailView.getHeight(), activity.emailView.getWidth(), activity.emailView.getFontRes(), activity.emailView.fontSet);
                }
            }
            if (!activity.prefs.getString("USER_MOBILE").equals("")) {
                if (activity.mobileView != null) {
                    data.setMobileData(true, activity.mobileView.getTop(), activity.mobileView.getLeft(),
                            activity.mobileView.getHeight(), activity.mobileView.getWidth(), activity.mobileView.getFontRes(), activity.mobileView.fontSet);
                }
            }
            if (!activity.prefs.getString("USER_WEBSITE").equals("")) {
                if (activity.websiteView != null) {
                    data.setWebData(true, activity.websiteView.getTop(), activity.websiteView.getLeft(),
                            activity.websiteView.getHeight(), activity.websiteView.getWidth(), activity.websiteView.getFontRes(), activity.websiteView.fontSet);
                }
            }
            if (!activity.prefs.getString("USER_COMPANY_NAME").equals("")) {
                if (activity.nameView != null) {
                    data.setNameData(true, activity.nameView.getTop(), activity.nameView.getLeft(),
                            activity.nameView.getHeight(), activity.nameView.getWidth(), activity.nameView.getFontRes(), activity.nameView.fontSet);
                }
            }
            if (!activity.prefs.getString("USER_ADDRESS1").equals("")) {
                if (activity.address1View != null) {
                    data.setAdd1Data(true, activity.address1View.getTop(), activity.address1View.getLeft(),
                            activity.address1View.getHeight(), activity.address1View.getWidth(), activity.address1View.getFontRes(), activity.address1View.fontSet);
                }
            }
            if (!activity.prefs.getString("USER_ADDRESS2").equals("")) {
                if (activity.address2View != null) {
                    data.setAdd2Data(true, activity.address2View.getTop(), activity.address2View.getLeft(),
                            activity.address2View.getHeight(), activity.address2View.getWidth(), activity.address2View.getFontRes(), activity.address2View.fontSet);
                }
            }

            Gson gson = new Gson();
            StringWriter writer = new StringWriter();
            try {
                // Gson writes through a JsonWriter into the StringWriter, and any IOException is
                // rethrown unchecked as JsonIOException, so a failure here leaves the click
                // handler.
                gson.toJson(data, LocalStickerData.class, gson.newJsonWriter(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            String stickerJson = writer.toString();
            // Each finish replaces the previous value, so only the most recent layout is kept.
            activity.prefs.putString("STICKER_LAST_DATA", stickerJson);
            // After saving, the finish panel is shown and only Finish is highlighted, mirroring
            // the Add Image branch.
            activity.binding.editorPanel.layEditPenal.setVisibility(View.GONE);
            activity.binding.editorPanel.layDefaultBtn.setVisibility(View.GONE);
            activity.binding.editorPanel.layImage.setVisibility(View.GONE);
            activity.binding.editorPanel.layFinish.setVisibility(View.VISIBLE);
            activity.binding.editorPanel.txtFinish.setTextColor(activity.getResources().getColor(R.color.color_active));
            activity.binding.editorPanel.txtAddText.setTextColor(activity.getResources().getColor(R.color.white));
            activity.binding.editorPanel.txtAddImage.setTextColor(activity.getResources().getColor(R.color.white));
        }
    }
}
