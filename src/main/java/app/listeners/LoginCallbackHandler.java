package app.listeners;

import a5.j_2;
import q5.u_2;

import com.api.brando.activity.LoginActivity;

/**
 * Holds the login activity as a typed result callback; no methods are overridden here.
 */
public final class LoginCallbackHandler implements j_2<u_2> {
    public final LoginActivity activity;

    public LoginCallbackHandler(LoginActivity activity) {
        this.activity = activity;
    }
}
