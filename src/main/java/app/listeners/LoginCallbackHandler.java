package app.listeners;

import a5.j_2;
import a5.l_2;
import q5.u_2;

import com.api.brando.activity.LoginActivity;

/**
 * Facebook login's result: on success asks Facebook for the user's name and email, which the
 * adapter registers; a cancelled login signs nobody in.
 */
public final class LoginCallbackHandler implements j_2<u_2> {
    public final LoginActivity activity;

    public LoginCallbackHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(u_2 result) {
        a5.a0_2.newMeRequest(result.accessToken, new FacebookLoginCallbackAdapter(this)).executeAsync();
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(l_2 error) {
        error.printStackTrace();
    }
}
