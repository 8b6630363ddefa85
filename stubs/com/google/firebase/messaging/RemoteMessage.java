// Stands in for Firebase Cloud Messaging RemoteMessage: the message's extras, its data and its notification.
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

import yb.t_2;

public class RemoteMessage {
    public final Bundle bundle;
    public a c;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    // The string extras other than the sender.
    public Map<String, String> getData() {
        Map<String, String> data = new ArrayMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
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
