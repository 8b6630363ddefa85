package app.listeners;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

import com.api.brando.activity.LoginActivity;

/**
 * Facebook login's result: on success asks Facebook for the user's name and email, which the
 * adapter registers; a cancelled login signs nobody in.
 */
public final class LoginCallbackHandler implements FacebookCallback<LoginResult> {
    public final LoginActivity activity;

    public LoginCallbackHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(LoginResult result) {
        GraphRequest.newMeRequest(result.accessToken, new FacebookLoginCallbackAdapter(this)).executeAsync();
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(FacebookException error) {
        error.printStackTrace();
    }
}
