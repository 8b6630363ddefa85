// Stands in for Razorpay's order entity (not served here): the fields of an order made locally.
package com.razorpay;

import org.json.JSONObject;

public class Order {
    private final JSONObject fields;

    Order(JSONObject fields) {
        this.fields = fields;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) fields.opt(key);
    }
}
