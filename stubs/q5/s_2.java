// Stand-in for the Facebook SDK's login manager: read permissions only; the login screen's answer becomes the session and goes to the callback.
package q5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

import a5.j_2;
import a5.l_2;

public final class s_2 {
    private static s_2 instance;
    public static final LoggerHolder a = new LoggerHolder();

    public int a_4 = 1, b = 3;
    public String d = "rerequest";

    public static synchronized s_2 a() {
        if (instance == null) {
            instance = new s_2();
        }
        return instance;
    }

    // Whether a permission asks to publish or manage rather than to read
    public static boolean b(String permission) {
        return permission != null && (permission.startsWith("publish") || permission.startsWith("manage"));
    }

    // Logs the end of a login attempt: nothing is recorded
    public static void c(Context context, int result, Map<String, String> extras, Exception exception, boolean tried, m_2.d_2 request) {
    }

    public void onActivityResult(int resultCode, Intent data, j_2<u_2> callback) {
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("email")) {
            a5.a.current = new a5.a(data.getStringExtra("name"), data.getStringExtra("email"));
            if (callback != null) {
                callback.onSuccess(new u_2(a5.a.current));
            }
        } else if (callback != null) {
            if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else {
                callback.onError(new l_2("Log in failed"));
            }
        }
    }

    public static final class LoggerHolder {
        public o_2 a(Context context) {
            return new o_2();
        }
    }
}
