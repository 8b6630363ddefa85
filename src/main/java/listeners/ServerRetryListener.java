package listeners;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.api.brando.activity.SplashActivity;

/** Retry of the splash's server message: asks for the app's config again. */
public final class ServerRetryListener implements View.OnClickListener {

    public final SplashActivity activity;

    public ServerRetryListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.connectivityReceiver.onReceive(activity, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
