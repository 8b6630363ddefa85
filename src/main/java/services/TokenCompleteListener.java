package services;

import com.api.brando.activity.SplashActivity;

import prefs.AppPreferences;

import tasks.CompleteListener;
import tasks.Task;

/** Keeps the device's push token, which login and registration send to the server. */
public final class TokenCompleteListener implements CompleteListener {

    public final SplashActivity activity;

    public TokenCompleteListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (task.getResult() != null) {
            new AppPreferences(activity).putString("FCM_TOKEN", (String) task.getResult());
        }
    }
}
