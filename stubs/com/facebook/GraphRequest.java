// Stand-in for the Facebook SDK's Graph request: "me" answers the logged-in account's name and email.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphRequest {
    public final AccessToken accessToken;
    public final GraphJSONObjectCallback callback;

    public GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void executeAsync() {
        // Unlike the Facebook SDK, which calls the Graph API over the network, this answers on the
        // main thread from the token's own name and email.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject me = new JSONObject();
                try {
                    me.put("name", accessToken.name).put("email", accessToken.email);
                } catch (JSONException e) {
                    me = null;
                }
                callback.onCompleted(me);
            }
        });
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object);
    }
}
