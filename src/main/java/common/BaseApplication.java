package common;

import android.app.Application;

import plugin.adsdk.service.AppOpenManager;

// The app's Application base: starts the app-open ad manager for the whole process.
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppOpenManager.instance = new AppOpenManager(this);
    }
}
