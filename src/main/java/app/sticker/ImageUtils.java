package app.sticker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import api.client.ApiClient;

import prefs.AppPreferences;

/** Shared helpers of the screens: network state, session end, images. */
public final class ImageUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // Ends the session: the saved user is cleared (the device's push token stays) and the login screen opens alone
    public static void logout(Activity activity) {
        AppPreferences prefs = new AppPreferences(activity);
        String fcmToken = prefs.getString("FCM_TOKEN");
        prefs.preferences.edit().clear().apply();
        prefs.putString("FCM_TOKEN", fcmToken);

        ApiClient.instance = null;
        ApiClient.retrofit = null;
        ApiClient.authInstance = null;
        ApiClient.authRetrofit = null;

        Intent intent = new Intent().setClassName(activity, "com.api.brando.activity.LoginActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
