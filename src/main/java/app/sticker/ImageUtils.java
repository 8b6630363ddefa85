/*
 * Static helpers shared by several screens, with no state of their own except what they read from
 * preferences. Logout wipes the stored preferences, writes the push token back, nulls the four
 * cached ApiClient references and restarts at the login screen. For a picture,
 * checkPermissionsAndShowPicker first makes sure the permissions are granted and then offers
 * camera or gallery. The camera branch gets a FileProvider Uri from createImageUri and stores it
 * in a static field of the screen that asked, before the camera starts. A card is drawn into a
 * bitmap by createWatermarkedBitmap, and shareViewAsImage writes that bitmap to the cache and
 * offers it to other apps.
 */
package app.sticker;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.api.brando.R;
import com.api.brando.activity.CategoryDetailActivity;
import com.api.brando.activity.ProfileActivity;
import com.api.brando.activity.RegisterActivity;
import com.github.ybq.android.spinkit.SpinKitView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import api.client.ApiClient;

import app.binding.PickerBinding;

import prefs.AppPreferences;

/** Shared helpers of the screens: network state, session end, images. */
public final class ImageUtils {

    /**
     * Reports online only when an active network exists and is connected; a missing
     * ConnectivityManager counts as offline.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // Ends the session: the saved user is cleared (the device's push token stays) and the login screen opens alone
    public static void logout(Activity activity) {
        AppPreferences prefs = new AppPreferences(activity);
        // Read before clear(), because clear() removes this key along with everything else.
        String fcmToken = prefs.getString("FCM_TOKEN");
        prefs.preferences.edit().clear().apply();
        prefs.putString("FCM_TOKEN", fcmToken);

        // All four static client references are cleared together, the plain pair and the auth pair
        // alike.
        ApiClient.instance = null;
        ApiClient.retrofit = null;
        ApiClient.authInstance = null;
        ApiClient.authRetrofit = null;

        // The login screen is named by its class-name string instead of a class reference.
        Intent intent = new Intent().setClassName(activity, "com.api.brando.activity.LoginActivity");
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the login screen
        // cannot return to a signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Does nothing when no view has focus; otherwise hides the keyboard from the focused view's
     * window.
     */
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    // Gallery pick, answered in onActivityResult with request code 113
    public static void openImagePicker(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 113);
    }

    // A file the camera writes its picture into, shared through the app's FileProvider
    public static Uri createImageUri(Context context) {
        // The file is only named here (IMG_ plus the current millis) in the app's external
        // Pictures folder; the camera creates it when it writes the picture.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        // The authority must match a provider declared as the package name plus ".provider";
        // getUriForFile throws IllegalArgumentException for a path that provider does not cover.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    /**
     * A blocking HTTP read on the calling thread, which Android rejects on the main thread. It
     * returns null on an IOException, and decodeStream also gives null for bytes that are not an
     * image.
     */
    public static Bitmap loadBitmapFromUrl(Context context, String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // The stream is closed by try-with-resources and the connection is disconnected in
            // finally, even when reading fails.
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }

    // Keeps a picked image (the user's logo) in the app's files and gives its path
    public static String saveBitmapToFile(Context context, Bitmap bitmap) {
        // Each call writes a new logo_ file named by the current millis in internal storage, and
        // earlier files are not removed here.
        File file = new File(context.getFilesDir(), "logo_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed write returns an empty string rather than null.
            return "";
        }
        return file.getAbsolutePath();
    }

    // Turns a camera picture upright as its EXIF orientation says
    public static Bitmap fixImageOrientation(Context context, Bitmap bitmap, Uri uri) throws IOException {
        int orientation;
        // The EXIF data is read from its own stream of the same Uri; a picture with no orientation
        // tag counts as normal.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        }
        // Only the three pure rotations change the picture; mirrored orientations fall through to
        // 0. For example, ROTATE_90 gives 90.
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees == 0) {
            // An upright input is returned as the same object, not copied.
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // A 90 or 270 turn swaps the sides, so 4000x3000 becomes 3000x4000; true turns on
        // filtering.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    // The card as drawn on screen; for a user without a subscription the server's watermark goes in its lower right corner
    public static Bitmap createWatermarkedBitmap(View card, int cardType) {
        // The card must already be laid out, because a width or height of 0 makes createBitmap
        // throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        card.draw(canvas);

        AppPreferences prefs = new AppPreferences(card.getContext());
        // The mark is drawn only when all three settings agree: the subscription string is "0" and
        // both watermark flags are true.
        if (prefs.getString("IS_USER_SUBSCRIBE").equals("0") && prefs.preferences.getBoolean("IS_WATER_MARK", false)
                && prefs.preferences.getBoolean("IS_WATER_MARK_IMAGE_SAVE", false)) {
            // The watermark is kept as Base64 text; if the decoded bytes are not an image, mark is
            // null and the card goes out unmarked.
            byte[] bytes = Base64.decode(prefs.getString("WATER_MARK_IMAGE_STRING"), Base64.DEFAULT);
            Bitmap mark = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (mark != null) {
                // Sizes in whole pixels: for a 1080x1080 card and a 400x100 mark, width 270,
                // height 67 and margin 27 give the box 783,986 to 1053,1053.
                int width = bitmap.getWidth() / 4;
                int height = width * mark.getHeight() / mark.getWidth();
                int margin = bitmap.getWidth() / 40;
                // A null source rect means the whole mark is scaled into the destination box.
                canvas.drawBitmap(mark, null, new Rect(bitmap.getWidth() - width - margin, bitmap.getHeight() - height - margin,
                        bitmap.getWidth() - margin, bitmap.getHeight() - margin), null);
            }
        }
        return bitmap;
    }

    public static void shareViewAsImage(Activity activity, View card, int cardType) {
        Bitmap bitmap = createWatermarkedBitmap(card, cardType);
        // Written to the cache folder under card_ plus the current millis and shared through the
        // same provider authority.
        File file = new File(activity.getCacheDir(), "card_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // If the write fails, nothing is shared and no message is shown.
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
        // Lets the receiving app read the content Uri it is given.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(share, "Share card"));
    }

    // Camera or gallery for a screen's picture: asks the permissions first (answered with request code 119), then the
    // camera's file goes to the screen that asked (by tag) and the picture comes back with 117, a gallery pick with 113
    public static void checkPermissionsAndShowPicker(Activity activity, String tag, SpinKitView progress) {
        // Android 13 and later ask for READ_MEDIA_IMAGES, and older versions for
        // READ_EXTERNAL_STORAGE, always together with CAMERA.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}
                : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            // One missing permission is enough to request the whole set again, and the dialog is
            // not shown on this call.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(permissions, 119);
                return;
            }
        }
        Dialog dialog = new Dialog(activity);
        PickerBinding picker = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_image_picker, null, false);
        dialog.setContentView(picker.getRoot());
        picker.btnCamera.setOnClickListener(view -> {
            dialog.dismiss();
            // The spinner is shown before the app leaves for the picker, and this method never
            // hides it.
            progress.setVisibility(View.VISIBLE);
            Uri uri = createImageUri(activity);
            // Any tag other than "profile" or "register" stores the Uri in
            // CategoryDetailActivity.photoUri.
            if (tag.equals("profile")) {
                ProfileActivity.cameraUri = uri;
            } else if (tag.equals("register")) {
                RegisterActivity.cameraUri = uri;
            } else {
                CategoryDetailActivity.photoUri = uri;
            }
            // The camera writes its picture into the given Uri, and the write grant lets it open
            // the FileProvider file.
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), 117);
        });
        picker.btnGallery.setOnClickListener(view -> {
            dialog.dismiss();
            progress.setVisibility(View.VISIBLE);
            openImagePicker(activity);
        });
        dialog.show();
    }
}
