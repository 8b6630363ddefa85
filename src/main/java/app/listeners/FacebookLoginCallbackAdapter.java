package app.listeners;

public final class FacebookLoginCallbackAdapter implements a5.a0_2.c_2 {

    /**
     * No methods are overridden here; the class only keeps the handler.
     */
    public final LoginCallbackHandler loginHandler;

    public FacebookLoginCallbackAdapter(LoginCallbackHandler loginHandler) { this.loginHandler = loginHandler; }
}
