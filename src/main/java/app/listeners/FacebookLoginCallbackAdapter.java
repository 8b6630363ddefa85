package app.listeners;

import com.facebook.GraphRequest;

import org.json.JSONObject;

public final class FacebookLoginCallbackAdapter implements GraphRequest.GraphJSONObjectCallback {

    /**
     * Registers the Facebook user with the name and email Facebook gave, as the Google path does.
     */
    public final LoginCallbackHandler loginHandler;

    public FacebookLoginCallbackAdapter(LoginCallbackHandler loginHandler) { this.loginHandler = loginHandler; }

    @Override
    public final void onCompleted(JSONObject object) {
        if (object != null) {
            loginHandler.activity.register(object.optString("email"), object.optString("name"));
        }
    }
}
