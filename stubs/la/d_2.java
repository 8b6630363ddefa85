// Stand-in for the start-up hook of the string-protection runtime (not served): nothing to set up here.
package la;

import android.content.Context;

public final class d_2 {

    public static void f(Context context) {
    }
}
