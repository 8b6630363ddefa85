// Stand-in for the Facebook SDK's login logger: its events go to an app-event logger that records nothing.
package q5;

import android.os.Bundle;

public final class o_2 {
    public final b5.w_2 a = new b5.w_2();
    public String c;

    public static Bundle b(String authId) {
        Bundle bundle = new Bundle();
        bundle.putString("0_auth_logger_id", authId);
        return bundle;
    }
}
