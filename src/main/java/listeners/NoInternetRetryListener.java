package listeners;

import android.view.View;

import com.api.brando.activity.SplashActivity;

/** Retry of the splash's no-internet message: checks the network again and goes on when it is back. */
public final class NoInternetRetryListener implements View.OnClickListener {

    public final SplashActivity activity;

    public NoInternetRetryListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onAdUnavailable();
    }
}
