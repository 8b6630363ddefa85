/*
 * Exercises SubscriptionActivity against a local ApiServer for a signed-in demo account: how the
 * plans are listed, retrying after being offline, choosing a plan, and the outcomes of a checkout.
 * Before each test, signIn starts the server, points brando.api.url at it, drops ApiClient's
 * cached clients and signs in through AppStart. open starts the screen by intent, and tapPlan and
 * cardColour work on cards by child index in the plan row. Checkout.approveNextPayment makes the
 * next payment succeed; without it a purchase ends unpaid. Results are read from the screen dump,
 * the activity's binding and fields, and the stored preferences.
 */
package com.api.brando.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.api.brando.R;
import com.razorpay.Checkout;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import api.client.ApiClient;
import prefs.AppPreferences;
import run.AppStart;
import server.ApiServer;

/**
 * Plans, plan choice and purchase on the subscription screen, each test starting signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {

    private ApiServer server;
    /**
     * Created only after signIn has run, alongside the preferences signIn wrote.
     */
    private AppPreferences prefs;
    private final AppStart app = new AppStart();

    @Before
    public void signIn() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("brando.api.url", server.baseUrl());
        ApiClient.instance = ApiClient.authInstance = null;
        // Dropping the retrofit objects makes the next clients use this test's server address.
        ApiClient.retrofit = ApiClient.authRetrofit = null;
        AppStart.signIn("demo@example.com", "demo1234");
        prefs = new AppPreferences(AppStart.context());
    }

    @After
    public void stop() {
        server.stop();
    }

    private void open() throws Exception {
        // Calling it again after a purchase opens a new screen that loads the subscriber's status
        // from the start.
        app.open(new Intent(AppStart.context(), SubscriptionActivity.class));
    }

    private SubscriptionActivity screen() {
        return (SubscriptionActivity) app.current;
    }

    private void tapPlan(int index) throws Exception {
        // index is a child index, which matches plan order while the row is unscrolled; settle
        // lets the click's work finish.
        screen().binding.recyclerView.getChildAt(index).performClick();
        app.settle();
    }

    private int cardColour(int index) {
        CardView card = screen().binding.recyclerView.getChildAt(index).findViewById(R.id.img_card);
        // The default colour tells the chosen card (the themes colour) apart from the others
        // (white).
        return card.getCardBackgroundColor().getDefaultColor();
    }

    @Test
    public void plansAndStatusOfAUserWithoutSubscription() throws Exception {
        open();

        String shown = app.screen();
        // The server lists Monthly at INR 199 for 30 days and Yearly at INR 1499 for 365 days; the
        // dump indents each card's fields by two spaces.
        assertTrue(shown, shown.contains("txt_plan: Monthly\n  txt_plan_description: No ads and no watermark for 30 days\n  txt_price: INR 199"));
        assertTrue(shown, shown.contains("txt_plan: Yearly\n  txt_plan_description: No ads and no watermark for 365 days\n  txt_price: INR 1499"));
        assertTrue(shown, shown.contains("txt_date: You have no active subscription."));
        // Without a subscription neither the start date title nor the days-to-go field appears.
        assertFalse(shown, shown.contains("txt_days_to_go") || shown.contains("txt_title_date"));
    }

    @Test
    public void offlineRetryLoadsThePlansOnceTheNetworkIsBack() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) AppStart.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Opening offline shows a Retry snackbar and no plan cards.
        shadowOf(cm).setActiveNetworkInfo(null);
        open();
        assertTrue(app.screen().contains("snackbar_action: Retry"));
        assertEquals(0, screen().binding.recyclerView.getChildCount());

        // A connected Wi-Fi network makes the next Retry load the plans.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.step("click:snackbar_action");

        assertTrue(app.screen().contains("txt_plan: Yearly"));
    }

    @Test
    public void tappingACardChoosesThatPlan() throws Exception {
        open();

        tapPlan(1);

        // The second card is Yearly, stored as PLAN_ID 2 and AMOUNT 1499 as a float, compared with
        // a delta of 0.
        assertEquals(2, prefs.getInt("PLAN_ID"));
        assertEquals(1499f, prefs.preferences.getFloat("AMOUNT", 0), 0);
        int themes = AppStart.context().getColor(R.color.themes);
        assertEquals(themes, cardColour(1));
        assertEquals(AppStart.context().getColor(R.color.white), cardColour(0));
    }

    @Test
    public void purchaseWithoutAPlanAsksForOne() throws Exception {
        open();

        // Purchasing without a chosen plan shows a toast and leaves the button enabled.
        app.step("click:btn_purchase");

        assertTrue(app.screen().contains("toast: Please first select your plan!"));
        assertTrue(screen().binding.purchaseButton.isEnabled());
    }

    @Test
    public void unpaidPaymentShowsAMessageAndEnablesTheButtonAgain() throws Exception {
        open();
        tapPlan(0);

        // Without approveNextPayment the payment ends unpaid: a snackbar appears, the button is
        // enabled again, the progress dialog is closed and IS_USER_SUBSCRIBE stays "0".
        app.step("click:btn_purchase");

        assertTrue(app.screen().contains("snackbar_text: Something went wrong, please try again."));
        assertTrue(screen().binding.purchaseButton.isEnabled());
        assertFalse(screen().progressDialog.isShowing());
        assertEquals("0", prefs.getString("IS_USER_SUBSCRIBE"));
    }

    @Test
    public void paidPaymentSubscribesAndRestartsAtTheSplash() throws Exception {
        open();
        tapPlan(1);
        Checkout.approveNextPayment();

        app.step("click:btn_purchase");

        String shown = app.screen();
        assertTrue(shown, shown.contains("snackbar_text: Subscription activated successfully"));
        // The start date is today in ISO form, and Yearly gives 365 days to go.
        assertTrue(shown, shown.contains("txt_title_date: Start date\n  txt_date: " + LocalDate.now() + "\n  txt_title_day_to_go: Days to go\n  txt_days_to_go: 365 Days"));
        assertEquals("1", prefs.getString("IS_USER_SUBSCRIBE"));
        assertEquals(2, prefs.getInt("USER_PLAN_ID"));

        SubscriptionActivity subscription = screen();
        // After the wait the screen finishes and a SplashActivity opens with
        // FLAG_ACTIVITY_CLEAR_TASK.
        app.step("wait");
        assertTrue(subscription.isFinishing());
        assertTrue(app.current instanceof SplashActivity);
        assertTrue((app.current.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void errorAnswerToThePaidSubscriptionTakesTheDialogDown() throws Exception {
        open();
        tapPlan(1);
        Checkout.approveNextPayment();
        // from here the API answers with an error status
        System.setProperty("brando.api.url", server.baseUrl() + "gone/");
        // Only the authenticated client is dropped, so it is rebuilt against the new address when
        // next used.
        ApiClient.authInstance = null;
        ApiClient.authRetrofit = null;

        app.step("click:btn_purchase");

        // An error answer must still take the progress dialog down.
        assertFalse(app.screen(), screen().progressDialog.isShowing());
    }

    @Test
    public void subscriberSeesTheirPlanAndCannotBuyAgain() throws Exception {
        open();
        // The first card, Monthly, is bought, so the reopened screen shows 30 days to go.
        tapPlan(0);
        Checkout.approveNextPayment();
        app.step("click:btn_purchase");
        open();

        assertTrue(app.screen().contains("txt_days_to_go: 30 Days"));
        tapPlan(1);
        // Tapping another card leaves PLAN_ID at the subscribed plan 1, keeps that card themed,
        // and a purchase is refused.
        assertEquals(1, prefs.getInt("PLAN_ID"));
        assertEquals(AppStart.context().getColor(R.color.themes), cardColour(0));
        app.step("click:btn_purchase");
        assertTrue(app.screen().contains("snackbar_text: You are already subscribed."));
    }

    @Test
    public void subscribersOtherPlansStayWhiteOnCardsScrolledBackIntoUse() throws Exception {
        open();
        tapPlan(0);
        Checkout.approveNextPayment();
        app.step("click:btn_purchase");
        open();
        // more plans than the row shows, so cards scrolled away are used again for later plans
        SubscriptionActivity screen = screen();
        // Eight more copies of the second plan make the list longer than the row shows, so cards
        // scrolled out of view are reused for later positions.
        for (int i = 0; i < 8; i++) {
            screen.plans.add(screen.plans.get(1));
        }
        screen.adapter.notifyDataSetChanged();
        app.settle();

        RecyclerView row = screen.binding.recyclerView;
        assertEquals(AppStart.context().getColor(R.color.themes), cardColour(0));
        // Thirty scrolls of 60 pixels each move the row 1800 pixels; after every scroll, each
        // visible card beyond position 0 must be white even when its view last showed the themed
        // subscribed plan.
        for (int step = 0; step < 30; step++) {
            row.scrollBy(60, 0);
            for (int i = 0; i < row.getChildCount(); i++) {
                // Position 0 holds the subscribed plan and is the one card allowed the themes
                // colour.
                if (row.getChildAdapterPosition(row.getChildAt(i)) > 0) {
                    assertEquals(AppStart.context().getColor(R.color.white), cardColour(i));
                }
            }
        }
    }
}
