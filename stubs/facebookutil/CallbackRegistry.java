// Stand-in for the Facebook SDK's callback manager: who gets the result of a request code, per screen or app-wide.
package facebookutil;

import android.content.Intent;

import java.util.HashMap;

public class CallbackRegistry {
    public static final HashMap<Integer, Callback> staticCallbacks = new HashMap<>();

    public final HashMap<Integer, Callback> callbacks = new HashMap<>();

    public interface Callback {
        void onResult(Intent data, int resultCode);
    }
}
