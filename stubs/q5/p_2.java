// Stand-in for the Facebook SDK's login result handler: the login screen's answer goes to the login manager and the app's callback.
package q5;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import facebookutil.CallbackRegistry;

public class p_2 implements CallbackRegistry.Callback {
    public final LoginManager loginManager;
    public final FacebookCallback<LoginResult> callback;

    public p_2(LoginManager loginManager, FacebookCallback<LoginResult> callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @Override
    public void onResult(Intent data, int resultCode) {
        loginManager.onActivityResult(resultCode, data, callback);
    }
}
