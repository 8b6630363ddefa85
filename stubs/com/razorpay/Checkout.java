// Stands in for Razorpay Checkout (not served here): a payment answers unpaid unless a test has approved the next one.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import org.json.JSONObject;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;

    private static boolean approveNext = false;

    public static void preload(Context context) {
    }

    // For tests only: the next payment succeeds, as if the user had paid
    public static synchronized void approveNextPayment() {
        approveNext = true;
    }

    private static synchronized boolean takeApproval() {
        boolean approved = approveNext;
        approveNext = false;
        return approved;
    }

    // The key and the logo only matter to the real checkout page
    public void setKeyID(String keyId) {
    }

    public void setImage(int image) {
    }

    // Answers through the activity's PaymentResultListener on the main thread
    public void open(Activity activity, JSONObject options) {
        boolean paid = takeApproval();
        new Handler(Looper.getMainLooper()).post(() -> {
            PaymentResultListener listener = (PaymentResultListener) activity;
            if (paid) {
                listener.onPaymentSuccess("pay_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14));
            } else {
                listener.onPaymentError(PAYMENT_CANCELED, "Payment cancelled by user");
            }
        });
    }
}
