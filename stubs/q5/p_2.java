// Stand-in for the Facebook SDK's login result handler: the login screen's answer goes to the login manager and the app's callback.
package q5;

import android.content.Intent;

import a5.j_2;
import facebookutil.CallbackRegistry;

public class p_2 implements CallbackRegistry.Callback {
    public final s_2 loginManager;
    public final j_2<u_2> callback;

    public p_2(s_2 loginManager, j_2<u_2> callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @Override
    public void onResult(Intent data, int resultCode) {
        loginManager.onActivityResult(resultCode, data, callback);
    }
}
