// Stand-in for Google sign-in's intent factory: the intent of the sign-in screen; a is its (silent) log.
package q7;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class n_2 {
    public static final Log a = new Log();

    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent(context, SignInHubActivity.class).setAction("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public static final class Log {
        public void a(String message, Object... args) {
        }
    }
}
