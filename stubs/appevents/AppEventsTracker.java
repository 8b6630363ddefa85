// Stand-in for the Facebook SDK's app-event logger: records nothing.
package appevents;

import android.app.Application;
import android.os.Bundle;

public final class AppEventsTracker {

    public static void activate(Application application, String applicationId) {
    }

    public void f(String eventName, Bundle parameters) {
    }
}
