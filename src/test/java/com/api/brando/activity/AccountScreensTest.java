/*
 * Drives the profile, settings, change-password and text-page screens through the AppStart helper
 * against a new ApiServer for each test, then checks both the views and what AppPreferences holds
 * afterwards. setUp points the brando.api.url property at that server, drops the static ApiClient
 * and Retrofit objects and moves the main looper clock past the tap guard, so nothing static from
 * an earlier test remains and a test's first tap is not ignored. Users are registered and logins
 * checked through call, which sends a form through ApiCaller.callAuth and pumps the main looper
 * until an answer arrives. Offline cases swap the ConnectivityManager's active network info and
 * put the saved one back before clicking the snackbar's retry action.
 */
package com.api.brando.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.api.brando.R;
import com.api.brando.model.SignUp;
import com.github.ybq.android.spinkit.SpinKitView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import api.client.ApiCaller;
import api.client.ApiClient;
import prefs.AppPreferences;
import run.AppStart;
import server.ApiServer;

/** Profile, settings, change password, sign-out and the text pages, run against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Replaced in every setUp and stopped in tearDown; its baseUrl also builds the icon URL the
     * profile test stores.
     */
    private ApiServer server;
    /**
     * Launches and steps screens; current is the activity in front, and view looks a view up by
     * its id name.
     */
    private final AppStart app = new AppStart();
    /**
     * Seeds stored values before a screen opens and reads back what the screen wrote.
     */
    private AppPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // Started with 0 as its argument; the base URL it reports is what the property below is
        // set to.
        server = ApiServer.start(0);
        System.setProperty("brando.api.url", server.baseUrl());
        // Nulls the static clients and Retrofit objects kept from an earlier test, whose server
        // has since been stopped.
        ApiClient.instance = ApiClient.authInstance = null;
        ApiClient.retrofit = ApiClient.authRetrofit = null;
        prefs = new AppPreferences(AppStart.context());
        // the screens ignore taps within 1.5 s of the last one; the clock starts near 0 in each test
        ChangePasswordActivity.lastClickTime = 0;
        // Two seconds of idle time move the clock from near 0 to about 2000 ms, past the 1500 ms
        // guard counted from lastClickTime 0, so the first tap of a test counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * keyValues are read in pairs, so ("email", "a", "password", "b") gives a two-entry form; an
     * odd count throws at the last key, and a repeated key keeps its last value. The callback sets
     * the answer, and the loop idles the main looper so callbacks posted there are delivered, up
     * to 400 times with 10 ms sleeps, about four seconds, returning null if nothing came.
     */
    private static Object call(String api, String... keyValues) throws InterruptedException {
        HashMap<String, String> form = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) form.put(keyValues[i], keyValues[i + 1]);
        AtomicReference<Object> answer = new AtomicReference<>();
        // The SpinKitView is a throwaway progress view built on the application context and never
        // attached to a screen.
        ApiCaller.callAuth(api, form, new SpinKitView(AppStart.context()), answer::set);
        for (int i = 0; i < 400 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return answer.get();
    }

    // A second user besides the seeded demo user
    private static void registerRavi() throws InterruptedException {
        // The answer is ignored; each test that needs Ravi signs in as him right afterwards.
        call("API_REGISTER", "name", "Ravi Prints", "email", "ravi@example.com", "mobile", "9111111111",
                "password", "ravi123", "company", "Ravi Prints", "website", "ravi.example.com", "add1", "2 Hill Road",
                "add2", "Pune", "image", "", "token", "", "type", "0");
    }

    private String text(String id) {
        // Throws ClassCastException if the id names a view that is not a TextView; an EditText
        // passes because it extends TextView.
        return ((TextView) app.view(id)).getText().toString();
    }

    private void type(String id, String value) {
        ((EditText) app.view(id)).setText(value);
    }

    /**
     * Reads the Material snackbar's text from the front activity's window, or null when no
     * snackbar view is attached there.
     */
    private String snackbar() {
        TextView shown = app.current.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return shown == null ? null : shown.getText().toString();
    }

    // Lets snackbars time out and lets a back press through the screens' one-second guard
    private void waitSeconds(int seconds) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        // app.settle runs after the clock jump, so whatever the elapsed time released is processed
        // before the next assertion.
        app.settle();
    }

    /**
     * The stored company name and icon choices are seeded before launch: the company name must be
     * replaced by the server's, the stored website icon is kept and selected at position 1, and an
     * address icon URL the server no longer lists is dropped. Ravi's new account also reports
     * IS_USER_SUBSCRIBE as 0.
     */
    @Test
    public void profileLoadsTheSignedInUserAndRestoresIconChoices() throws Exception {
        registerRavi();
        AppStart.signIn("ravi@example.com", "ravi123");
        prefs.putString("USER_COMPANY_NAME", "Stale Name");
        // Built from the server's own base URL, so it matches the second entry of the website icon
        // list.
        String website2 = server.baseUrl() + "images/icon_website_2.png";
        prefs.putString("SELECTED_ICON_WEB", website2);
        prefs.putString("SELECTED_ICON_ADD", "http://elsewhere/removed.png");
        app.launch("ProfileActivity", false);

        ProfileActivity profile = (ProfileActivity) app.current;
        assertEquals("Ravi Prints", text("edit_company_name"));
        assertEquals("ravi.example.com", text("edit_website"));
        assertEquals("Ravi Prints", prefs.getString("USER_COMPANY_NAME"));
        assertEquals("0", prefs.getString("IS_USER_SUBSCRIBE"));
        assertEquals(2, profile.binding.spinnerEmail.getCount());
        assertEquals(1, profile.binding.spinnerWeb.getSelectedItemPosition());
        assertEquals(website2, prefs.getString("SELECTED_ICON_WEB"));
        // a stored icon the server no longer offers is not kept
        assertFalse(prefs.getString("SELECTED_ICON_ADD").contains("removed"));
        assertEquals(View.GONE, app.view("banner_ad_container").getVisibility());
    }

    @Test
    public void profileRetryAfterStartingOfflineRefillsTheForm() throws Exception {
        AppStart.signIn("demo@example.com", "demo1234");
        prefs.putString("USER_WEBSITE", "stale.example.com");
        ConnectivityManager cm = (ConnectivityManager) AppStart.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept before the launch so the same network info can be put back for the retry.
        NetworkInfo online = cm.getActiveNetworkInfo();
        app.launch("ProfileActivity", true);
        assertEquals(AppStart.context().getString(R.string.no_internet), snackbar());
        assertEquals("stale.example.com", text("edit_website"));
        shadowOf(cm).setActiveNetworkInfo(online);
        app.step("click:snackbar_action");
        assertEquals("www.example.com", text("edit_website"));
        assertEquals("www.example.com", prefs.getString("USER_WEBSITE"));
    }

    /**
     * Picks index 1 in all four icon spinners; the email and website choices are compared with the
     * screen's own icon lists, the mobile and address ones by file-name suffix.
     */
    @Test
    public void iconSpinnersStoreTheChosenIcons() throws Exception {
        AppStart.signIn("demo@example.com", "demo1234");
        app.launch("ProfileActivity", false);
        ProfileActivity profile = (ProfileActivity) app.current;
        profile.binding.spinnerEmail.setSelection(1);
        profile.binding.spinnerWeb.setSelection(1);
        profile.binding.spinnerMobile.setSelection(1);
        profile.binding.spinnerAdd1.setSelection(1);
        // settle lets the spinners' selection listeners run before the preferences are read.
        app.settle();
        assertEquals(profile.emailIcons.get(1), prefs.getString("SELECTED_ICON_EMAIL"));
        assertEquals(profile.websiteIcons.get(1), prefs.getString("SELECTED_ICON_WEB"));
        assertTrue(prefs.getString("SELECTED_ICON_MOBILE").endsWith("icon_mobile_2.png"));
        assertTrue(prefs.getString("SELECTED_ICON_ADD").endsWith("icon_address_2.png"));
    }

    /**
     * The logo dialog's gallery button must ask for a result with request code 113; the test
     * answers with a content Uri backed by an 8 by 8 PNG and expects USER_IMAGE to name an
     * existing file. The remove button then clears the preference to an empty string and empties
     * the image view.
     */
    @Test
    public void logoIsPickedKeptAndRemoved() throws Exception {
        AppStart.signIn("demo@example.com", "demo1234");
        // Granted up front so that the next activity started for a result is the picker itself.
        shadowOf((Application) AppStart.context()).grantPermissions(
                "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        app.launch("ProfileActivity", false);
        ProfileActivity profile = (ProfileActivity) app.current;
        app.view("txt_upload_logo").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(113, pick.requestCode);

        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The resolver shadow hands these PNG bytes to whoever opens the picked Uri.
        shadowOf(AppStart.context().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        app.settle();
        String kept = prefs.getString("USER_IMAGE");
        assertTrue(new java.io.File(kept).isFile());

        assertEquals(View.VISIBLE, app.view("btn_remove").getVisibility());
        app.view("btn_remove").performClick();
        assertEquals("", prefs.getString("USER_IMAGE"));
        assertNull(profile.binding.profileImage.getDrawable());
    }

    /**
     * First a save with the demo user's email is refused by the server and leaves USER_EMAIL as
     * Ravi's; then a valid save stores the new company name and mobile. Opened with FLAG 1, the
     * screen must be followed by MainActivity five seconds after the successful save.
     */
    @Test
    public void saveStoresTheProfileAndTheFirstLoginGoesHome() throws Exception {
        registerRavi();
        AppStart.signIn("ravi@example.com", "ravi123");
        app.open(new Intent(AppStart.context(), ProfileActivity.class).putExtra("FLAG", 1));
        // the server's check: a user cannot take another user's email
        type("edit_email", "demo@example.com");
        app.step("click:btn_save");
        assertEquals("Email already registered", snackbar());
        assertEquals("ravi@example.com", prefs.getString("USER_EMAIL"));

        type("edit_email", "ravi@example.com");
        type("edit_company_name", "Ravi Print House");
        type("edit_mobile", "9222222222");
        app.step("click:btn_save");
        assertEquals("Profile updated successfully", snackbar());
        assertEquals("Ravi Print House", prefs.getString("USER_COMPANY_NAME"));
        assertEquals("9222222222", prefs.getString("USER_MOBILE"));
        waitSeconds(5);
        assertEquals(MainActivity.class, app.current.getClass());
    }

    /**
     * FLAG 0, the value the settings row sends, hides the skip button and makes a save finish the
     * profile; the edited second address line reaches USER_ADDRESS2.
     */
    @Test
    public void saveFromSettingsClosesTheProfile() throws Exception {
        AppStart.signIn("demo@example.com", "demo1234");
        app.open(new Intent(AppStart.context(), ProfileActivity.class).putExtra("FLAG", 0));
        assertEquals(View.GONE, app.view("btn_skip").getVisibility());
        type("edit_address2", "Shelbyville");
        app.step("click:btn_save");
        // Held before the wait, as app.current can change once this screen finishes.
        ProfileActivity profile = (ProfileActivity) app.current;
        waitSeconds(5);
        assertTrue(profile.isFinishing());
        assertEquals("Shelbyville", prefs.getString("USER_ADDRESS2"));
    }

    /**
     * Each row is clicked in turn and must start the named class; the third column is the expected
     * FLAG extra, where -1, the default given to getIntExtra, means the intent has none. For
     * example lay_privacy must open CMSActivity with FLAG 2.
     */
    @Test
    public void settingsRowsOpenTheScreensTheirIdsName() throws Exception {
        AppStart.signIn("demo@example.com", "demo1234");
        app.launch("SettingActivity", false);
        SettingActivity settings = (SettingActivity) app.current;
        Object[][] rows = {{"lay_profile", ProfileActivity.class, 0}, {"lay_change_password", ChangePasswordActivity.class, -1},
                {"lay_account", SubscriptionActivity.class, -1}, {"lay_notification", NotificationActivity.class, -1},
                {"lay_terms", CMSActivity.class, 1}, {"lay_privacy", CMSActivity.class, 2}, {"lay_support", CMSActivity.class, 3}};
        for (Object[] row : rows) {
            // The row's id name is turned into its resource id at run time, so the table can hold
            // plain strings.
            settings.findViewById(AppStart.context().getResources().getIdentifier((String) row[0], "id", AppStart.context().getPackageName())).performClick();
            // Idling lets a click that posts its work start the activity before it is read back.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity takes the intent off the queue, so each row reads only the
            // one its own click started.
            Intent opened = shadowOf(settings).getNextStartedActivity();
            // The row name is the failure message, so a failure tells which row broke.
            assertEquals(row[0].toString(), ((Class<?>) row[1]).getName(), opened.getComponent().getClassName());
            assertEquals(row[0].toString(), (int) row[2], opened.getIntExtra("FLAG", -1));
        }
        settings.findViewById(R.id.btn_back).performClick();
        assertTrue(settings.isFinishing());
    }

    /**
     * LOGIN_TYPE 1 is written after sign-in and before launch; the change-password row must then
     * be hidden.
     */
    @Test
    public void socialUsersHaveNoChangePasswordRow() throws Exception {
        AppStart.signIn("demo@example.com", "demo1234");
        prefs.putInt("LOGIN_TYPE", 1);
        app.launch("SettingActivity", false);
        assertEquals(View.GONE, app.view("lay_change_password").getVisibility());
    }

    /**
     * The sign-out dialog shows msg_logout as its title; Cancel keeps IS_LOGIN true, while OK
     * lands on LoginActivity with IS_LOGIN false and ACCESS_TOKEN emptied.
     */
    @Test
    public void signOutAsksThenEndsTheSession() throws Exception {
        AppStart.signIn("demo@example.com", "demo1234");
        app.launch("SettingActivity", false);
        app.step("click:btn_sign_out");
        assertEquals(AppStart.context().getString(R.string.msg_logout), text("txt_title"));
        app.step("click:btn_cancel");
        // Read from the raw SharedPreferences with false as the default, so a missing key also
        // counts as signed out.
        assertTrue(prefs.preferences.getBoolean("IS_LOGIN", false));

        app.step("click:btn_sign_out");
        app.step("click:btn_okay");
        assertEquals("LoginActivity", app.current.getClass().getSimpleName());
        assertFalse(prefs.preferences.getBoolean("IS_LOGIN", false));
        assertEquals("", prefs.getString("ACCESS_TOKEN"));
    }

    /**
     * A wrong old password is refused with the server's message, then the right one is accepted;
     * logging in through call with the new password and getting success 1 shows the server stored
     * it.
     */
    @Test
    public void changePasswordTakesTheNewPasswordAndRejectsAWrongOldOne() throws Exception {
        AppStart.signIn("demo@example.com", "demo1234");
        app.launch("ChangePasswordActivity", false);
        type("edit_old_password", "wrong-old");
        type("edit_new_password", "newpass1");
        type("edit_confirm_password", "newpass1");
        app.step("click:btn_submit");
        assertEquals("Old password is incorrect", snackbar());

        // Two seconds clear the 1.5 s tap guard so the second submit is not ignored; the new and
        // confirm fields still hold newpass1.
        waitSeconds(2);
        type("edit_old_password", "demo1234");
        app.step("click:btn_submit");
        assertEquals("Password changed successfully", snackbar());
        waitSeconds(1);
        assertTrue(app.current.isFinishing());
        SignUp login = (SignUp) call("API_LOGIN", "email", "demo@example.com", "password", "newpass1", "token", "");
        assertEquals(1, (int) login.getSuccess());
    }

    /**
     * Built directly with Robolectric instead of AppStart so the test can pause and resume the
     * same instance; the typed old password must survive, and the header back button must finish
     * the screen.
     */
    @Test
    public void changePasswordFormOutlastsAPauseAndBackCloses() throws Exception {
        AppStart.signIn("demo@example.com", "demo1234");
        ActivityController<ChangePasswordActivity> screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup();
        ChangePasswordActivity activity = screen.get();
        activity.binding.editOldPassword.setText("demo1234");
        // the user pulls down the notification shade, then comes back to the form
        screen.pause();
        assertFalse(activity.isFinishing());
        screen.resume();
        assertEquals("demo1234", activity.binding.editOldPassword.getText().toString());
        activity.binding.header.btnBack.performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Each row holds the old, new and confirm values and the field that must carry an error: an
     * empty old password, an empty new one, a three-character new one, and a confirmation that
     * differs.
     */
    @Test
    public void passwordChecksStopTheRequest() throws Exception {
        AppStart.signIn("demo@example.com", "demo1234");
        app.launch("ChangePasswordActivity", false);
        String[][] cases = {{"", "newpass1", "newpass1", "edit_old_password"}, {"demo1234", "", "", "edit_new_password"},
                {"demo1234", "abc", "abc", "edit_new_password"}, {"demo1234", "newpass1", "newpass2", "edit_confirm_password"}};
        for (String[] c : cases) {
            // Waits past the tap guard before every submit, the first included.
            waitSeconds(2);
            type("edit_old_password", c[0]);
            type("edit_new_password", c[1]);
            type("edit_confirm_password", c[2]);
            app.step("click:btn_submit");
            // The error found is then cleared, so a later case cannot pass on an error left by
            // this one.
            assertNotNull(c[3], ((EditText) app.view(c[3])).getError());
            ((EditText) app.view(c[3])).setError(null);
            assertFalse(app.current.isFinishing());
        }
        // nothing reached the server: the old password still signs in
        assertEquals(1, (int) ((SignUp) call("API_LOGIN", "email", "demo@example.com", "password", "demo1234", "token", "")).getSuccess());
    }

    /**
     * Flags 1 to 3 pick the page, checked against expected[flag - 1], so FLAG 2 must start with
     * Privacy Policy. With no active network a page shows the no-internet snackbar and empty text,
     * and once the saved network info is back the snackbar action loads it.
     */
    @Test
    public void pagesShowTheirTextAndRetryWhenBackOnline() throws Exception {
        AppStart.signIn("demo@example.com", "demo1234");
        String[] expected = {"Terms and Conditions", "Privacy Policy", "Support"};
        for (int flag = 1; flag <= 3; flag++) {
            app.open(new Intent(AppStart.context(), CMSActivity.class).putExtra("FLAG", flag));
            assertTrue(text("txt_data").startsWith(expected[flag - 1]));
        }
        ConnectivityManager cm = (ConnectivityManager) AppStart.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network info is how the test makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.open(new Intent(AppStart.context(), CMSActivity.class).putExtra("FLAG", 2));
        assertEquals(AppStart.context().getString(R.string.no_internet), snackbar());
        assertEquals("", text("txt_data"));
        shadowOf(cm).setActiveNetworkInfo(online);
        app.step("click:snackbar_action");
        assertTrue(text("txt_data").startsWith("Privacy Policy"));
    }
}
