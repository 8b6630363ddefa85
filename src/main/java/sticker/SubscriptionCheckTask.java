package sticker;

import android.os.AsyncTask;

import com.api.brando.utils.MyApp;

import app.sticker.ImageUtils;

/**
 * Checks off the main thread, before a purchase, that the device is connected.
 */
public final class SubscriptionCheckTask extends AsyncTask<Void, Void, Boolean> {

    @Override
    protected Boolean doInBackground(Void... voids) {
        return ImageUtils.isNetworkAvailable(MyApp.appContext);
    }
}
