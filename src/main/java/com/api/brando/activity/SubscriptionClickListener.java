/*
 * Handles the back and purchase clicks on the subscription screen. Purchase requires a network
 * connection and then runs SubscriptionCheckTask, whose get() blocks the calling thread until the
 * task finishes. A successful check goes on only when the user is not subscribed and a non-zero
 * AMOUNT is stored; it then starts the activity's CheckoutTask.
 */
package com.api.brando.activity;

import android.view.View;
import android.widget.Toast;

import com.api.brando.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.concurrent.ExecutionException;

import listener.BaseClickListener;
import app.sticker.ImageUtils;
import sticker.SubscriptionCheckTask;

public final class SubscriptionClickListener extends BaseClickListener {
    public final SubscriptionActivity activity;

    public SubscriptionClickListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewClick(View view) {
        int id = view.getId();
        SubscriptionActivity a = this.activity;
        if (id == R.id.btn_back) {
            // The flag is set before onPause() is called directly, so the pause code can see that
            // this pause should finish the screen.
            a.finishOnPause = true;
            a.onPause();
        } else if (id == R.id.btn_purchase) {
            if (ImageUtils.isNetworkAvailable(a.getApplicationContext())) {
                // An interrupt or task failure counts as false, and the user then sees the same
                // no-internet message as when the network is down.
                boolean[] isSuccess = {false};
                try {
                    isSuccess[0] = new SubscriptionCheckTask().execute().get();
                } catch (ExecutionException e) {
                    isSuccess[0] = false;
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    isSuccess[0] = false;
                }
                if (isSuccess[0]) {
                    if (!a.prefs.getString("IS_USER_SUBSCRIBE").equals("1")) {
                        // An AMOUNT of 0.0, which is also the default when no value is stored,
                        // means no plan has been picked yet.
                        if (a.prefs.preferences.getFloat("AMOUNT", 0.0F) != 0.0) {
                            a.progressDialog.show();
                            // The button is disabled before the checkout starts, so a second tap
                            // cannot launch a second CheckoutTask while the first is still
                            // running.
                            a.binding.purchaseButton.setEnabled(false);
                            a.new CheckoutTask().execute();
                        } else {
                            Toast.makeText(a, "Please first select your plan!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Snackbar.make(a.binding.getRoot(), "You are already subscribed.", Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    Snackbar.make(a.binding.getRoot(), a.getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                }
            } else {
                Snackbar.make(a.binding.getRoot(), a.getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
            }
        }
    }
}
