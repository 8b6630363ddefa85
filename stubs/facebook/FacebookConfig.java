// Stand-in for the Facebook SDK's set-up: the app context, the login request code and the (empty) log settings.
package facebook;

import android.content.Context;

import java.util.HashSet;

public final class FacebookConfig {
    public static Context applicationContext;
    public static String applicationId;
    public static int callbackRequestCode = 4096;
    public static final HashSet<com.facebook.LoggingBehavior> loggingBehaviors = new HashSet<>();

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
