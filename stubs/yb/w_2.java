// Stands in for Firebase Cloud Messaging RemoteMessage: the message's extras, its data and its notification.
package yb;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

public class w_2 {
    public final Bundle a_4;
    public a c;

    public w_2(Bundle bundle) {
        a_4 = bundle;
    }

    // The string extras other than the sender.
    public Map<String, String> D() {
        Map<String, String> data = new ArrayMap<>();
        for (String key : a_4.keySet()) {
            Object value = a_4.get(key);
            if (!"from".equals(key) && value instanceof String) data.put(key, (String) value);
        }
        return data;
    }

    public static class a {
        public final String a, b;

        public a(t_2 params) {
            a = params.bundle.getString(t_2.TITLE);
            b = params.bundle.getString(t_2.BODY);
        }
    }
}
