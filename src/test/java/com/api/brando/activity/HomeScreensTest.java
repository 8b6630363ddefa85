/*
 * Robolectric tests that drive the home screen (MainActivity) and the category screen
 * (CategoryDetailActivity) against an ApiServer. Each test starts its own server on a free port
 * and points the app at it through the brando.api.url system property, then signs in. The helpers
 * start an activity and then pump the main looper with short real sleeps, so that network replies
 * produced off the main thread get delivered. The tests then check the activities' bindings,
 * adapters and public fields, the AppPreferences values the app writes while loading, and the
 * intents and dialogs the screens produce. The order in setUp matters: the server must run before
 * its URL is published and before the sign-in call.
 */
package com.api.brando.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.api.brando.model.DashBoardData;
import com.api.brando.model.Fonts;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import api.client.ApiCaller;
import app.listeners.CategoryRefreshListener;
import app.listeners.RefreshHomeListener;
import prefs.AppPreferences;
import run.AppStart;
import server.ApiServer;

/** The home and category screens against the API stand-in, signed in as the seeded (not subscribed) user. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    /**
     * A fresh server for each test, stopped in tearDown, so data changed by one test (such as a
     * subscription) does not reach the next.
     */
    private ApiServer server;
    private AppPreferences prefs;
    /**
     * Holds the active network info saved when going offline, so that going back online can
     * restore that same object.
     */
    private NetworkInfo network;

    @Before
    public void setUp() throws Exception {
        // The server has to be running before baseUrl() is read into the property, and the
        // property is set before signIn so that the sign-in request goes to this server.
        server = ApiServer.start(0);
        System.setProperty("brando.api.url", server.baseUrl());
        AppStart.signIn("demo@example.com", "demo1234");
        // Built on the application context, so it reads the same stored values the activities
        // write, such as COUNTRY_ID or IS_USER_SUBSCRIBE.
        prefs = new AppPreferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Stopping the server frees its port and its state before the next test's setUp.
        server.stop();
    }

    /**
     * Runs 40 rounds of idling the looper and sleeping 25 ms, which is about 1000 ms of wall time.
     * The sleep lets worker threads finish their HTTP calls, and the idle runs the callbacks they
     * post to the main thread. Work slower than that is not waited for.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) throws Exception {
        // setup() takes the activity through create, start and resume, so its first load request
        // is already sent when settle() waits for it.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    private static CategoryDetailActivity detail(String category, int categoryId, String sub, int subId) throws Exception {
        // CATEGORY_TYPE is always 0 here, and the editor test expects that same 0 to be passed on
        // to EditingActivity.
        return start(CategoryDetailActivity.class, new Intent().putExtra("CATEGORY", category).putExtra("CATEGORY_ID", categoryId)
                .putExtra("SUB_CATEGORY", sub).putExtra("SUB_CATEGORY_ID", subId).putExtra("CATEGORY_TYPE", 0));
    }

    private static String screen(Activity activity) {
        // AppStart.screen() dumps the current activity's views as text. The tests search that text
        // for "id: text" pairs like "txt_cat_name: Festivals".
        AppStart app = new AppStart();
        app.current = activity;
        return app.screen();
    }

    private void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Going offline saves the current info before clearing it, and going online puts the saved
        // info back, so a test must go offline before it goes online.
        network = online ? network : cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(online ? network : null);
    }

    private static void clickSnackbarRetry(Activity activity) throws InterruptedException {
        View action = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        // The action text is checked before the click, so that the test fails if the snackbar
        // shown is not the retry one. The settle afterwards lets the reload finish.
        assertEquals("Retry", ((android.widget.TextView) action).getText().toString());
        action.performClick();
        settle();
    }

    // The next screen started, past the system's permission requests
    private static Intent nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Robolectric records a requestPermissions call as a started intent that has no component
        // and whose action ends in REQUEST_PERMISSIONS. Those are skipped until a real screen
        // intent is found, or null when none is left.
        while (intent != null && intent.getComponent() == null && intent.getAction().endsWith("REQUEST_PERMISSIONS")) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    @Test
    public void homeShowsTheCountrysSectionsWithAnAdSlotInEveryThirdRowWatermarkAndFonts() throws Exception {
        // The default country is used here. Holidays belongs to country 2, so its absence shows
        // the list is filtered by country.
        MainActivity home = start(MainActivity.class, new Intent());

        String shown = screen(home);
        assertTrue(shown, shown.contains("txt_cat_name: Festivals") && shown.contains("txt_cat_name: Business"));
        assertFalse(shown.contains("Holidays"));
        assertEquals(View.VISIBLE, home.binding.txtRemoveAds.getVisibility());
        assertEquals(View.GONE, home.binding.txtNoData.getVisibility());
        // two sections, then the ad slot, which no ad fills
        assertEquals(3, home.categoryAdapter.getItemCount());
        // Position 2 is the ad slot. It has no children because no ad is loaded into it in tests.
        View slot = home.binding.recycler.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(0, ((ViewGroup) slot).getChildCount());
        // The seeded account is not subscribed, so the watermark flags are on and a watermark
        // image string is stored.
        assertEquals("0", prefs.getString("IS_USER_SUBSCRIBE"));
        assertTrue(prefs.preferences.getBoolean("IS_WATER_MARK", false));
        assertTrue(prefs.preferences.getBoolean("IS_WATER_MARK_IMAGE_SAVE", false));
        assertFalse(prefs.getString("WATER_MARK_IMAGE_STRING").isEmpty());
        // the fonts the API lists are kept in the app's font folder
        File fonts = home.getDir("fontDir", Context.MODE_PRIVATE);
        assertEquals(2, fonts.list().length);
        assertEquals(View.GONE, home.binding.progress.getVisibility());

        // Feeding an empty result straight into onResponse switches the screen to its no-data
        // state: the message is shown and the list is hidden.
        home.onResponse(new Gson().fromJson("{\"success\":1,\"result\":[]}", DashBoardData.class));
        assertEquals(View.VISIBLE, home.binding.txtNoData.getVisibility());
        assertEquals(View.GONE, home.binding.recycler.getVisibility());
    }

    @Test
    public void aFontWhoseDownloadBreaksOffIsNotKept() throws Exception {
        MainActivity home = start(MainActivity.class, new Intent());
        // a font server whose connection drops after the first 1000 bytes of the font
        ServerSocket fontServer = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        // Serves each connection in turn until the socket is closed. It reads the request and
        // sends a chunked header whose first chunk size 3e8 is hex for 1000. It writes those 1000
        // zero bytes and closes without the final zero-length chunk, so the client sees the body
        // end early.
        new Thread(() -> {
            while (!fontServer.isClosed()) {
                try (Socket connection = fontServer.accept()) {
                    connection.getInputStream().read(new byte[4096]);
                    connection.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n3e8\r\n".getBytes());
                    connection.getOutputStream().write(new byte[1000]);
                } catch (IOException e) {
                    // the server is closed
                }
            }
        }).start();
        // The file name Broken.ttf is the one checked for absence at the end.
        String url = "http://127.0.0.1:" + fontServer.getLocalPort() + "/fonts/Broken.ttf";

        // A Fonts reply with a single file makes the activity start a download from the broken
        // server and show its progress.
        home.onResponse(new Gson().fromJson("{\"success\":1,\"result\":[{\"file\":\"" + url + "\"}]}", Fonts.class));
        // Settles up to 10 times, about 10 s, stopping as soon as the progress view is hidden,
        // which marks the download as finished or failed.
        for (int i = 0; i < 10 && home.binding.progress.getVisibility() == View.VISIBLE; i++) {
            settle();
        }
        // Closing the socket makes accept() throw, which ends the server thread's loop.
        fontServer.close();
        assertEquals(View.GONE, home.binding.progress.getVisibility());
        // The partly written file must not be left behind under its final name.
        assertFalse(new File(home.getDir("fontDir", Context.MODE_PRIVATE), "Broken.ttf").exists());
    }

    @Test
    public void subscriberHasNoAdSlotsNoRemoveAdsAndNoWatermark() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Subscribes user 1 to plan 1 through the same API the app uses, with a no-op callback.
        // The settle waits for the call to finish.
        HashMap<String, String> form = new HashMap<>();
        form.put("user_id", "1");
        form.put("plan_id", "1");
        form.put("payment_id", "pay_test");
        ApiCaller.callWithSpinner(host, "API_USER_SUBSCRIPTION", form, new SpinKitView(host), false, response -> { });
        settle();
        // Signing in again refreshes the stored profile, so that IS_USER_SUBSCRIBE and
        // USER_PLAN_ID reflect the new plan.
        AppStart.signIn("demo@example.com", "demo1234");

        MainActivity home = start(MainActivity.class, new Intent());
        // Two sections and no ad slot, where the unsubscribed home shows 3 items.
        assertEquals(2, home.categoryAdapter.getItemCount());
        assertEquals(View.GONE, home.binding.txtRemoveAds.getVisibility());
        assertEquals("1", prefs.getString("IS_USER_SUBSCRIBE"));
        assertEquals(1, prefs.getInt("USER_PLAN_ID"));
        assertFalse(prefs.preferences.getBoolean("IS_WATER_MARK", true));

        CategoryDetailActivity detail = detail("Festivals", 1, "Diwali", 11);
        // Four copies of the first card on top of the two loaded cards make 6 cards. The count
        // stays 6 and position 3 spans one column, so the subscriber gets no ad rows, where the
        // same list unsubscribed has 8 items.
        for (int i = 0; i < 4; i++) {
            detail.products.add(detail.products.get(0));
        }
        GridLayoutManager grid = (GridLayoutManager) detail.binding.recycler.getLayoutManager();
        assertEquals(6, detail.adapter.getItemCount());
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(3));
    }

    @Test
    public void swipeRefreshReloadsAndOfflineRetryLoads() throws Exception {
        MainActivity home = start(MainActivity.class, new Intent());
        // The stored country is changed first, so the refresh has to fetch country 2's sections,
        // such as Holidays.
        prefs.putInt("COUNTRY_ID", 2);
        // Refreshing is switched on first, so that the later check proves the refresh handling
        // switches it off.
        home.binding.swipeLayout.setRefreshing(true);
        new RefreshHomeListener(home).onRefresh();
        settle();
        assertTrue(screen(home).contains("txt_cat_name: Holidays"));
        assertFalse(home.binding.swipeLayout.isRefreshing());

        setOnline(false);
        // With no active network the activity shows the no-connection message and no cards.
        MainActivity offline = start(MainActivity.class, new Intent());
        String shown = screen(offline);
        assertTrue(shown, shown.contains("No internet connection") && !shown.contains("txt_cat_name"));
        setOnline(true);
        clickSnackbarRetry(offline);
        // COUNTRY_ID is still 2 from above, so the retried load shows Greetings, one of country
        // 2's sections.
        assertTrue(screen(offline).contains("txt_cat_name: Greetings"));
    }

    @Test
    public void countryMenuPickStoresTheCountryAndLoadsItsCategories() throws Exception {
        MainActivity home = start(MainActivity.class, new Intent());
        // The globe button opens a popup of countries, and item 1 is United States.
        home.binding.btnGlobal.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(menu).isShowing());
        assertEquals("United States", menu.getMenu().getItem(1).getTitle().toString());

        // Picking the item through its listener stores COUNTRY_ID 2 and reloads. Holidays and
        // Greetings then replace Festivals.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        settle();
        assertEquals(2, prefs.getInt("COUNTRY_ID"));
        String shown = screen(home);
        assertTrue(shown, shown.contains("txt_cat_name: Holidays") && shown.contains("txt_cat_name: Greetings"));
        assertFalse(shown.contains("Festivals"));
    }

    @Test
    public void menuOpensSettingsAndRemoveAdsOpensPlans() throws Exception {
        MainActivity home = start(MainActivity.class, new Intent());
        // nextStarted is needed because the permission request made by onCreate is recorded as a
        // started intent before these screens.
        home.binding.btnMenu.performClick();
        settle();
        assertEquals(SettingActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        home.binding.txtRemoveAds.performClick();
        settle();
        assertEquals(SubscriptionActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void rateDialogOnTheSixthStart() throws Exception {
        start(MainActivity.class, new Intent());
        // The first start counts as visit 1. Setting the count to 5 makes the next start the
        // sixth, which shows the rating dialog.
        assertEquals(1, prefs.getInt("VISITE_COUNT"));
        prefs.putInt("VISITE_COUNT", 5);
        start(MainActivity.class, new Intent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(com.api.brando.R.id.txt_no_thanks).performClick();
        assertFalse(dialog.isShowing());

        // The counter is set back to 5, so this start shows the dialog again and the rate-now
        // button can be tested.
        prefs.putInt("VISITE_COUNT", 5);
        MainActivity home = start(MainActivity.class, new Intent());
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.api.brando.R.id.txt_rate_now).performClick();
        assertFalse(dialog.isShowing());
        Intent store = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Rate now opens the app's own store page through a market: URI.
        assertEquals("market://details?id=com.api.brando", store.getDataString());
    }

    @Test
    public void deniedPermissionWithRationaleOffersRetryAndExit() throws Exception {
        MainActivity home = start(MainActivity.class, new Intent());
        // 2296 is the request code the home screen uses for its start-up permission request.
        assertEquals(2296, shadowOf(home).getLastRequestedPermission().requestCode);
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // Three denied results are passed with home.permissions. Because the rationale flag is set
        // for CAMERA, the activity answers with an alert offering retry and exit.
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

        home.onRequestPermissionsResult(2296, home.permissions, denied);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A request with code 1 is made before the positive click, so the later check for 2296
        // shows that the retry button made a new request.
        home.requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2296, shadowOf(home).getLastRequestedPermission().requestCode);
        assertFalse(dialog.isShowing());

        // A second denial shows the alert again, and its negative button finishes the activity.
        home.onRequestPermissionsResult(2296, home.permissions, denied);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backShowsTheExitSheet() throws Exception {
        MainActivity home = start(MainActivity.class, new Intent());
        // Back does not finish the activity. It shows the ThankYouBottomSheetFrag sheet instead.
        home.onBackPressed();
        settle();
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("ThankYouBottomSheetFrag");
        assertTrue(sheet.getDialog().isShowing());
        assertFalse(home.isFinishing());
        // Cancel dismisses the sheet and removes its fragment, so a later back press opens a new
        // one.
        sheet.getDialog().findViewById(com.api.brando.R.id.btn_cancel).performClick();
        settle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("ThankYouBottomSheetFrag"));

        home.onBackPressed();
        settle();
        sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("ThankYouBottomSheetFrag");
        // Exit on the sheet finishes the activity.
        sheet.getDialog().findViewById(com.api.brando.R.id.btn_exit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void pushExtrasAndCardTapOpenTheCategory() throws Exception {
        // Category extras arriving with the launch intent make the home screen open that category
        // at once, and its sub-category id is passed on.
        MainActivity pushed = start(MainActivity.class, new Intent().putExtra("CATEGORY", "Holidays").putExtra("CATEGORY_ID", 3)
                .putExtra("SUB_CATEGORY", "Christmas").putExtra("SUB_CATEGORY_ID", 31));
        Intent open = nextStarted(pushed);
        assertEquals(CategoryDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(31, open.getIntExtra("SUB_CATEGORY_ID", 0));

        MainActivity home = start(MainActivity.class, new Intent());
        // a card tap within 3 s of the last one is ignored
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Inner list of the first section (Festivals). Child 1 there is Holi, sub-category 12.
        RecyclerView row = home.binding.recycler.getChildAt(0).findViewById(com.api.brando.R.id.recycler_view_list);
        row.getChildAt(1).performClick();
        settle();
        open = nextStarted(home);
        assertEquals("Festivals", open.getStringExtra("CATEGORY"));
        assertEquals("Holi", open.getStringExtra("SUB_CATEGORY"));
        assertEquals(12, open.getIntExtra("SUB_CATEGORY_ID", 0));
    }

    @Test
    public void categoryShowsItsCardsInTwoColumnsWithFullWidthAdRows() throws Exception {
        CategoryDetailActivity diwali = detail("Festivals", 1, "Diwali", 11);
        String shown = screen(diwali);
        // The header path joins the category and sub-category with " > ".
        assertTrue(shown, shown.contains("txt_path: Festivals > Diwali"));
        assertEquals("Diwali Square", diwali.products.get(0).getName());
        // Two cards give 2 items, because an ad row only appears at a fourth position.
        assertEquals(2, diwali.adapter.getItemCount());
        GridLayoutManager grid = (GridLayoutManager) diwali.binding.recycler.getLayoutManager();
        assertEquals(2, grid.getSpanCount());
        // a fourth row is an ad row across both columns
        for (int i = 0; i < 4; i++) {
            diwali.products.add(diwali.products.get(0));
        }
        // With 6 cards the positions run card, card, card, ad, card, card, card, ad. That is 6 + 2
        // = 8 items, and positions 3 and 7 are ad rows spanning both columns.
        assertEquals(8, diwali.adapter.getItemCount());
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(2));
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(3));
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(7));

        // The category screen also loads by the stored country, so the Holidays cards only come
        // back for country 2.
        prefs.putInt("COUNTRY_ID", 2);
        CategoryDetailActivity christmas = detail("Holidays", 3, "Christmas", 31);
        assertTrue(screen(christmas).contains("txt_path: Holidays > Christmas"));
        assertEquals("Christmas Tall", christmas.products.get(1).getName());
    }

    @Test
    public void categoryRefreshAndOfflineRetryLoadTheCards() throws Exception {
        CategoryDetailActivity detail = detail("Festivals", 1, "Holi", 12);
        // The list is emptied first, so the 2 cards afterwards can only have come from the
        // refresh.
        detail.products.clear();
        new CategoryRefreshListener(detail).onRefresh();
        settle();
        assertEquals(2, detail.products.size());
        assertFalse(detail.binding.swipeLayout.isRefreshing());

        setOnline(false);
        CategoryDetailActivity offline = detail("Festivals", 1, "Holi", 12);
        // Offline, no cards load. The retry after going online fills the list, with Holi Tall at
        // index 1.
        assertTrue(offline.products.isEmpty());
        setOnline(true);
        clickSnackbarRetry(offline);
        assertEquals("Holi Tall", offline.products.get(1).getName());
    }

    @Test
    public void categoryHeaderAndBack() throws Exception {
        CategoryDetailActivity detail = detail("Festivals", 1, "Diwali", 11);
        // The header's menu button opens settings like the home screen's, and its back button
        // finishes the screen.
        detail.binding.header.btnMenu.performClick();
        settle();
        assertEquals(SettingActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        detail.binding.header.btnBack.performClick();
        assertTrue(detail.isFinishing());

        CategoryDetailActivity other = detail("Festivals", 1, "Diwali", 11);
        // a back press within 1 s of the last one is ignored
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        other.onBackPressed();
        settle();
        assertTrue(other.isFinishing());
    }

    @Test
    public void cardTapAsksForPermissionThenPhotoOpensTheEditor() throws Exception {
        CategoryDetailActivity detail = detail("Business", 2, "Visiting Cards", 21);
        // Without camera and media permissions, a tap asks for them under code 119. It still
        // stores the tapped card's index, image, category, card type and color, for the editor to
        // use later.
        detail.binding.recycler.getChildAt(1).performClick();
        assertEquals(119, shadowOf(detail).getLastRequestedPermission().requestCode);
        assertEquals(1, detail.selectedIndex);
        assertEquals(detail.products.get(1).getImage(), prefs.getString("CURRENT_CARD_IMAGE"));
        assertEquals(2, prefs.getInt("CURRENT_CAT_ID"));
        assertEquals(1, prefs.getInt("CURRENT_CARD_TYPE"));
        assertEquals("#000000", prefs.getString("CURRENT_CARD_COLOR"));

        // Once both permissions are granted, a tap opens the camera or gallery picker instead of
        // asking again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        detail.binding.recycler.getChildAt(1).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(com.api.brando.R.id.btn_camera).performClick();
        // The capture intent asks the camera to write to photoUri, where the activity reads the
        // photo from later.
        Intent camera = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals(CategoryDetailActivity.photoUri, camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        detail.binding.recycler.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.api.brando.R.id.btn_gallery).performClick();
        Intent gallery = shadowOf(detail).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4×4 PNG is registered as the content of the picked URI, so the activity can open and
        // decode it when the result arrives.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(detail.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(detail).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));

        // The gallery result opens the editor with the values stored at the first tap, and with
        // selectedBitmap set from the decoded photo.
        Intent editor = nextStarted(detail);
        assertEquals(EditingActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(detail.products.get(1).getImage(), editor.getStringExtra("CARD_IMAGE"));
        assertEquals(2, editor.getIntExtra("CATEGORY_ID", 0));
        assertEquals(0, editor.getIntExtra("CATEGORY_TYPE", -1));
        assertEquals(1, editor.getIntExtra("CARD_TYPE", 0));
        assertEquals("#000000", editor.getStringExtra("COLOR"));
        assertNotNull(CategoryDetailActivity.selectedBitmap);
    }
}
