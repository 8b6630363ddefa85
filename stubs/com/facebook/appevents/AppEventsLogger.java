// Stand-in for the Facebook SDK's app-event logger: records nothing.
package com.facebook.appevents;

import android.app.Application;
import android.os.Bundle;

public final class AppEventsLogger {

    public static void activateApp(Application application, String applicationId) {
    }

    public void f(String eventName, Bundle parameters) {
    }
}
