// Stand-in for the Facebook SDK's Graph request: "me" answers the logged-in account's name and email.
package a5;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public final class a0_2 {
    public final a accessToken;
    public final c_2 callback;

    public a0_2(a accessToken, c_2 callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static a0_2 newMeRequest(a accessToken, c_2 callback) {
        return new a0_2(accessToken, callback);
    }

    public void executeAsync() {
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

    public interface c_2 {
        void onCompleted(JSONObject object);
    }
}
