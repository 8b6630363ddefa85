// Stands in for Razorpay's API client (not served here): orders are made locally, no key is checked.
package com.razorpay;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class RazorpayClient {
    public final OrderClient Orders = new OrderClient();

    public RazorpayClient(String keyId, String keySecret) throws RazorpayException {
    }

    public static class OrderClient {
        // A new order with an id, the request's amount, currency and receipt, not yet paid
        public Order create(JSONObject request) throws RazorpayException {
            try {
                JSONObject order = new JSONObject();
                order.put("id", "order_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14));
                order.put("entity", "order");
                order.put("amount", request.getInt("amount"));
                order.put("currency", request.optString("currency", "INR"));
                order.put("receipt", request.optString("receipt"));
                order.put("status", "created");
                return new Order(order);
            } catch (JSONException e) {
                throw new RazorpayException(e.getMessage());
            }
        }
    }
}
