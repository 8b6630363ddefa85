// Stands in for Firebase Cloud Messaging's reading of a notification payload from a message's extras.
package yb;

import android.os.Bundle;

public class t_2 {
    public static final String TITLE = "title", BODY = "body";

    public final Bundle bundle;

    public t_2(Bundle bundle) {
        this.bundle = bundle;
    }

    public static boolean k(Bundle bundle) {
        return bundle.getString(TITLE) != null || bundle.getString(BODY) != null;
    }
}
