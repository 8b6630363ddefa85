/*
 * Subscription screen: it loads the user's plan status and the plan list, shows the days
 * remaining, and runs a payment checkout. onCreate sends API_SUBSCRIPTION_DATA, and onResponse
 * treats a Subscription as that data and any other response as the Common result of the purchase
 * call. CheckoutTask creates an order off the main thread and opens checkout. onPaymentSuccess
 * posts API_USER_SUBSCRIPTION, and a successful reply reloads the data with redirectToSplash set,
 * so the following Subscription response restarts the splash after one second. The plans list is
 * shared with the adapter, and the purchase button and progressDialog are re-enabled or dismissed
 * on each failure path.
 */
package com.api.brando.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.api.brando.R;
import com.api.brando.model.Common;
import com.api.brando.model.Subscription;
import com.google.android.material.snackbar.Snackbar;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.razorpay.RazorpayClient;
import com.razorpay.RazorpayException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import ui.dashboard.PlanAdapter;

import api.client.ApiCaller;
import api.client.ApiResponseListener;

import app.sticker.ImageUtils;

import app.binding.SubscriptionBinding;

import prefs.AppPreferences;

import json.JsonBody;

import listeners.SubscriptionRetryListener;

import plugin.adsdk.service.AdConfig;
import plugin.adsdk.service.AdLauncherActivity;

import androidx.databinding.DataBindingUtil;

public class SubscriptionActivity extends AdLauncherActivity implements ApiResponseListener, PaymentResultListener {

    public AppPreferences prefs;
    public PlanAdapter adapter;
    public SubscriptionBinding binding;
    /**
     * Read in onPause: when true, the activity plays the slide-out animation and finishes as soon
     * as it is paused.
     */
    public boolean finishOnPause = false;
    /**
     * The same list instance is given to PlanAdapter, so clear, addAll and notifyDataSetChanged
     * refresh the list without a new adapter.
     */
    public final ArrayList plans = new ArrayList<>();
    public ProgressDialog progressDialog;
    public RazorpayClient razorpayClient;
    /**
     * Written by CheckoutTask on its background thread from the created order's id.
     */
    public String orderId = "";
    /**
     * Set after a successful purchase reply. The next Subscription response consumes it and
     * restarts the splash.
     */
    public boolean redirectToSplash = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription);
        prefs = new AppPreferences(this);

        binding.headerBinding.btnMenu.setVisibility(View.GONE);

        // Not cancelable by the user; it is dismissed in onResponse, onPaymentError and on
        // CheckoutTask failure.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("please wait a while");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // One listener serves both the back button and the purchase button.
        SubscriptionClickListener subscriptionClickListener = new SubscriptionClickListener(this);
        binding.headerBinding.btnBack.setOnClickListener(subscriptionClickListener);
        binding.purchaseButton.setOnClickListener(subscriptionClickListener);

        binding.headerBinding.txtCount.setText("");

        adapter = new PlanAdapter(this, plans);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        // If construction throws, the error is only printed and razorpayClient stays null. A later
        // order request then throws, which CheckoutTask's catch turns into a failed result.
        try {
            razorpayClient = new RazorpayClient(AdConfig.listModel.mTitle, AdConfig.listModel.base64InAppKey);
        } catch (RazorpayException e) {
            e.printStackTrace();
        }

        Checkout.preload(getApplicationContext());

        if (ImageUtils.isNetworkAvailable(this)) {

            HashMap params = new HashMap<>();
            // The initial load shows its spinner in progressView; the reply arrives in onResponse
            // as a Subscription.
            ApiCaller.callWithSpinner(SubscriptionActivity.this, "API_SUBSCRIPTION_DATA", params, binding.progressView, true, this);

        } else {

            Snackbar snackbar = Snackbar
                    .make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("Retry", new SubscriptionRetryListener(this));
            snackbar.setActionTextColor(getResources().getColor(R.color.color_active));
            snackbar.show();
        }
    }

    @Override
    public final void onResponse(Object responseObject) {

        // Any response that is not a Subscription is handled as a Common result of the purchase
        // call.
        if (responseObject instanceof Subscription) {

            progressDialog.dismiss();
            Subscription dto = ((Subscription) responseObject);

            // When success is not 1, nothing but the dialog dismissal happens.
            if (dto.getSuccess() == 1) {

                // A non-empty plan marks the user as subscribed and stores the plan id, which
                // parseInt requires to be a numeric string.
                if (!dto.getUserPlan().equals("")) {

                    binding.titleDateText.setVisibility(View.VISIBLE);
                    binding.daysToGoText.setVisibility(View.VISIBLE);
                    binding.titleDaysToGoText.setVisibility(View.VISIBLE);

                    prefs.putString("IS_USER_SUBSCRIBE", "1");
                    prefs.putInt("USER_PLAN_ID", Integer.parseInt(dto.getUserPlan()));

                    if (dto.getStartDate() != null && dto.getEndDate() != null) {

                        binding.dateText.setText(dto.getStartDate());

                        String strStartDate = dto.getStartDate();
                        String strEndDate = dto.getEndDate();
                        String strCurrentDate;

                        Date startDate = null, endDate = null, currentDate = null;
                        // Today is formatted and parsed back so that it carries no time of day,
                        // which makes the comparison with the start date a whole-day comparison.
                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                        try {
                            startDate = df.parse(strStartDate);
                            endDate = df.parse(strEndDate);

                            strCurrentDate = df.format(new Date());
                            currentDate = df.parse(strCurrentDate);
                        } catch (ParseException exception) {
                            exception.printStackTrace();
                        }

                        int startYear, startMonth, startDay;

                        // Count from the later of the start date and today
                        if (startDate.after(currentDate)) {

                            Calendar startCalendar = Calendar.getInstance();
                            startCalendar.setTime(startDate);

                            startYear = startCalendar.get(Calendar.YEAR);
                            startMonth = startCalendar.get(Calendar.MONTH);
                            startDay = startCalendar.get(Calendar.DAY_OF_MONTH);

                        } else {
                            Calendar startCalendar = Calendar.getInstance();
                            startCalendar.setTime(currentDate);

                            startYear = startCalendar.get(Calendar.YEAR);
                            startMonth = startCalendar.get(Calendar.MONTH);
                            startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
                        }

                        Calendar endCalendar = Calendar.getInstance();
                        endCalendar.setTime(endDate);

                        int endYear = endCalendar.get(Calendar.YEAR);
                        int endMonth = endCalendar.get(Calendar.MONTH);
                        int endDay = endCalendar.get(Calendar.DAY_OF_MONTH);

                        Calendar date1 = Calendar.getInstance();
                        Calendar date2 = Calendar.getInstance();

                        // clear() resets every field, including the time, so set() yields midnight
                        // and the difference below counts whole days.
                        date1.clear();
                        date1.set(startYear, startMonth, startDay);

                        date2.clear();
                        date2.set(endYear, endMonth, endDay);

                        final long startDateInMillis = date1.getTimeInMillis();
                        final long endDateInMillis = date2.getTimeInMillis();

                        // 1000*60*60*24 is 86,400,000 ms per day and fits in an int. A span
                        // crossing a 23-hour day gives about 29.96, which Math.round turns into
                        // 30.
                        float day = (endDateInMillis - startDateInMillis) / (float) (1000 * 60 * 60 * 24);

                        // For example, an end date 40 days from today and a start 10 days ahead
                        // counts from the start, giving 30 Days. An end date already past gives a
                        // negative count.
                        String daysLeft = Math.round(day) + " Days";
                        binding.daysToGoText.setText(daysLeft);
                    }

                } else {

                    binding.titleDateText.setVisibility(View.GONE);
                    binding.daysToGoText.setVisibility(View.GONE);
                    binding.titleDaysToGoText.setVisibility(View.GONE);

                    // Without a plan, the date fields are hidden and the message appends the end
                    // date only when it is non-empty.
                    String subscriptionMessage = !dto.getEndDate().equals("") ?
                            getResources().getString(R.string.no_subcription2) + " " + dto.getEndDate() :
                            getResources().getString(R.string.no_subcription);

                    binding.dateText.setText(subscriptionMessage);
                }

                // Replaces the list contents on every successful load, so repeated loads do not
                // duplicate plans.
                plans.clear();
                plans.addAll(dto.getPlans());

                if (plans.size() > 0) {

                    adapter.notifyDataSetChanged();

                    binding.noDataText.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);

                } else {

                    binding.noDataText.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }

                // Redirect to Splash !!!
                if (redirectToSplash) {

                    // Cleared before scheduling, so a later reload does not post a second
                    // redirect.
                    redirectToSplash = false;

                    // After 1000 ms the splash is started on a cleared task, so startup routing
                    // runs again with the new subscription state.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(SubscriptionActivity.this, SplashActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
                    }, 1000);
                }
            }

        } else {

            // Purchase replies re-enable the button that the purchase flow disables, whether or
            // not they succeed.
            progressDialog.dismiss();
            binding.purchaseButton.setEnabled(true);

            Common c = ((Common) responseObject);

            if (c.getSuccess() == 1) {

                Snackbar.make(binding.getRoot(), c.getMessage(), Snackbar.LENGTH_SHORT).show();

                // A successful purchase triggers a data reload through the dialog, and the reply
                // to that reload performs the redirect.
                redirectToSplash = true;
                HashMap params = new HashMap<>();
                ApiCaller.callWithDialog(SubscriptionActivity.this, "API_SUBSCRIPTION_DATA", params, progressDialog, this);

            } else {
                Snackbar.make(binding.getRoot(), c.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onPaymentSuccess(String s) {

        System.out.println("onPaymentSuccess-" + s);

        HashMap params = new HashMap<>();
        params.put("user_id", String.valueOf(prefs.getInt("USER_ID")));
        params.put("plan_id", String.valueOf(prefs.getInt("PLAN_ID")));
        params.put("payment_id", s);
        ApiCaller.callWithDialog(SubscriptionActivity.this, "API_USER_SUBSCRIPTION", params, progressDialog, this);
    }

    @Override
    public void onPaymentError(int i, String s) {
        progressDialog.dismiss();
        binding.purchaseButton.setEnabled(true);
        System.out.println("onPaymentError-i," + s);
        Snackbar.make(binding.getRoot(), "Something went wrong, please try again.", Snackbar.LENGTH_SHORT).show();
    }

    /**
     * doInBackground returns (true, null) once checkout is opened, (false, exception) if any step
     * throws, and (false, null) when the stored AMOUNT is 0 or less. onPostExecute only acts on
     * failure.
     */
    public final class CheckoutTask extends AsyncTask<Void, Void, Pair<Boolean, Exception>> {

        @Override
        public final Pair<Boolean, Exception> doInBackground(Void... values) {

            float planAmount = prefs.preferences.getFloat("AMOUNT", 0);
            Pair<Boolean, Exception> pair;

            if (planAmount > 0) {

                try {

                    JsonBody orderRequest = new JsonBody();

                    // Converts the amount to the smallest currency unit by multiplying by 100 and
                    // truncating; for example 499.5 becomes 49950.
                    int amount = (int) (planAmount * 100);

                    orderRequest.putValue(amount, "amount");
                    orderRequest.putValue("INR", "currency");
                    orderRequest.putValue("order_rcptid_11", "receipt");
                    // payment_capture is false, so the order is created without automatic capture.
                    orderRequest.putBoolean("payment_capture", false);

                    // The order id is kept in the field and passed as order_id in the checkout
                    // options.
                    orderId = (String) razorpayClient.Orders.create(orderRequest).get("id");

                    Checkout checkout = new Checkout();
                    checkout.setKeyID(AdConfig.listModel.mTitle);
                    checkout.setImage(R.mipmap.ic_launcher);
                    JsonBody options = new JsonBody();
                    options.putValue(getResources().getString(R.string.app_name), "name");
                    options.putValue(getResources().getString(R.string.app_name), "description");
                    options.putValue(orderId, "order_id");
                    options.putValue("INR", "currency");
                    options.putValue(amount, "amount");
                    JsonBody preFillObj = new JsonBody();
                    // Email and contact are prefilled from prefs and marked readonly in the
                    // checkout form.
                    preFillObj.putValue(prefs.getString("USER_EMAIL"), "email");
                    preFillObj.putValue(prefs.getString("USER_MOBILE"), "contact");
                    options.putValue(preFillObj, "prefill");
                    JsonBody readonlyObj = new JsonBody();
                    readonlyObj.putBoolean("email", true);
                    readonlyObj.putBoolean("contact", true);
                    options.putValue(readonlyObj, "readonly");

                    checkout.open(SubscriptionActivity.this, options);

                    pair = new Pair<>(true, null);

                } catch (Exception ex) {
                    ex.printStackTrace();
                    pair = new Pair<>(false, ex);
                }

            } else {
                pair = new Pair<>(false, null);
            }
            return pair;
        }

        @Override
        public final void onPostExecute(Pair<Boolean, Exception> result) {

            super.onPostExecute(result);

            // On success nothing is reset here; the dialog and button stay as they are until a
            // payment callback arrives.
            if (!result.first) {

                Toast.makeText(SubscriptionActivity.this, "Could not process you request, try again later!", Toast.LENGTH_SHORT).show();

                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                binding.purchaseButton.setEnabled(true);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The slide-right transition is set just before finish so it applies to this exit.
        if (finishOnPause) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            finish();
        }
    }
}
