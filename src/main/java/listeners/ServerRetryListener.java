package listeners;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.api.brando.activity.SplashActivity;

import plugin.adsdk.service.AdHelper;

/** Retry of the splash's server message: asks for the app's config again. */
public final class ServerRetryListener implements View.OnClickListener {

    public final SplashActivity activity;

    public ServerRetryListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // the receiver fetches the config only while the flag is set; the first fetch cleared it
        AdHelper.shouldFetchConfig = true;
        activity.connectivityReceiver.onReceive(activity, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
