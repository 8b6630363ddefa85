package com.api.brando.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import api.client.ApiClient;

import prefs.AppPreferences;
import run.AppStart;
import server.ApiServer;

/** The sign-in screen's jobs, run as a user would against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Created fresh in setUp and stopped in tearDown, so each test talks to its own server on its
     * own port.
     */
    private ApiServer server;
    private final AppStart app = new AppStart();
    /**
     * Reads the same preferences the screens write to, so assertions see what sign-in stored.
     */
    private final AppPreferences prefs = new AppPreferences(AppStart.context());

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, so the address can only be known from baseUrl
        // after start.
        server = ApiServer.start(0);
        System.setProperty("brando.api.url", server.baseUrl());
        // what a new app process starts with
        ApiClient.instance = ApiClient.authInstance = null;
        // Retrofit objects are dropped along with the clients, so the next request builds new ones
        // with this test's base URL instead of the previous test's port.
        ApiClient.retrofit = ApiClient.authRetrofit = null;
        // These static click times persist across tests in one process; zero is the value a new
        // process starts with.
        LoginActivity.lastLoginClickTime = LoginActivity.lastFacebookClickTime = LoginActivity.lastGoogleClickTime = ForgotPasswordActivity.lastClickTime = 0;
        app.launch("LoginActivity", false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * An exception from any step stops the remaining steps and fails the test.
     */
    private void steps(String... steps) throws Exception {
        for (String step : steps) {
            app.step(step);
        }
    }

    /**
     * Returns null when the field shows no error, so a test can tell an unmarked field from a
     * marked one.
     */
    private String error(String id) {
        CharSequence error = ((EditText) app.view(id)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void loginSignsInAndOpensProfileSetUp() throws Exception {
        steps("type:edit_email_mobile=demo@example.com", "type:edit_password=demo1234", "click:btn_login");
        // The default of false means a key that was never written counts as signed out.
        assertTrue(prefs.preferences.getBoolean("IS_LOGIN", false));
        assertEquals("Demo Company", prefs.getString("USER_COMPANY_NAME"));
        assertEquals(ProfileActivity.class, app.current.getClass());
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        // The password has one extra trailing digit, so the server refuses it and its message
        // appears on screen.
        steps("type:edit_email_mobile=demo@example.com", "type:edit_password=demo12345", "click:btn_login");
        assertTrue(app.screen().contains("Invalid password"));
        assertFalse(prefs.preferences.getBoolean("IS_LOGIN", false));
    }

    @Test
    public void emptyEmailIsMarked() throws Exception {
        steps("type:edit_password=demo1234", "click:btn_login");
        assertEquals("please enter email/mobile.", error("edit_email_mobile"));
    }

    @Test
    public void shortPasswordIsMarked() throws Exception {
        // "demo1" has five characters, one short of the six the message asks for, so no sign-in is
        // stored.
        steps("type:edit_email_mobile=demo@example.com", "type:edit_password=demo1", "click:btn_login");
        assertEquals("Password must be at least 6 characters.", error("edit_password"));
        assertFalse(prefs.preferences.getBoolean("IS_LOGIN", false));
    }

    @Test
    public void offlineLoginSendsNothing() throws Exception {
        // With no active network the device looks offline, so the screen shows no_internet and
        // nothing is sent.
        shadowOf(AppStart.context().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        steps("type:edit_email_mobile=demo@example.com", "type:edit_password=demo1234", "click:btn_login");
        assertTrue(app.screen().contains(AppStart.context().getString(com.api.brando.R.string.no_internet)));
        assertFalse(prefs.preferences.getBoolean("IS_LOGIN", false));
    }

    @Test
    public void googleSignInRegistersThePickedAccount() throws Exception {
        // The Google button opens an account form; typing an address and name and pressing OK
        // completes the sign-in.
        steps("click:btn_google", "type:account_email=grace@example.org", "type:account_name=Grace Hopper", "click:btn_account_ok");
        assertEquals("grace@example.org", prefs.getString("USER_EMAIL"));
        // Google sign-in stores LOGIN_TYPE 1, while sign-up through the form stores 0.
        assertEquals(1, prefs.getInt("LOGIN_TYPE"));
        assertEquals(ProfileActivity.class, app.current.getClass());
    }

    @Test
    public void cancelledGoogleSignInSignsNobodyIn() throws Exception {
        // Cancelling the account form leaves the user signed out on the sign-in screen.
        steps("click:btn_google", "type:account_email=grace@example.org", "click:btn_account_cancel");
        assertFalse(prefs.preferences.getBoolean("IS_LOGIN", false));
        assertEquals(LoginActivity.class, app.current.getClass());
    }

    @Test
    public void facebookLoginRegistersTheAccount() throws Exception {
        steps("click:btn_facebook", "type:account_email=grace@example.org", "type:account_name=Grace Hopper", "click:btn_account_ok");
        assertEquals("Grace Hopper", prefs.getString("USER_NAME"));
        assertEquals(ProfileActivity.class, app.current.getClass());
    }

    @Test
    public void signUpRegistersTheFormAndSignsIn() throws Exception {
        // The sign-up link is a ClickableSpan inside txt_account's text, so the test calls the
        // first span's onClick directly rather than clicking the TextView.
        TextView link = (TextView) app.view("txt_account");
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        // Lets RegisterActivity start before the class of the current screen is checked.
        app.settle();
        assertEquals(RegisterActivity.class, app.current.getClass());
        steps("type:edit_company_name=Hopper Labs", "type:edit_email=demo@example.com", "type:edit_password=secret1",
                "type:edit_confirm_password=secret1", "click:checkbox_policy", "click:btn_get_started");
        assertTrue(app.screen().contains("Email already registered"));
        steps("type:edit_email=grace@example.org", "click:btn_get_started");
        assertEquals("Hopper Labs", prefs.getString("USER_COMPANY_NAME"));
        assertEquals(0, prefs.getInt("LOGIN_TYPE"));
        assertEquals(ProfileActivity.class, app.current.getClass());
    }

    @Test
    public void pickedLogoIsShownAndKept() throws Exception {
        // Opening RegisterActivity directly skips the sign-in screen's link.
        app.launch("RegisterActivity", false);
        app.step("click:txt_upload_logo");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 8 PNG gives the picked image real decodable bytes.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        // The supplier returns a new stream on every open, so the screen can read the URI more
        // than once.
        shadowOf(app.current.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png.toByteArray()));
        // the gallery's answer
        shadowOf(app.current).callOnActivityResult(113, Activity.RESULT_OK, new Intent().setData(picked));
        // The picture must both appear in the form and be saved to a file whose path USER_IMAGE
        // holds.
        assertNotNull(((RegisterActivity) app.current).binding.imageView.getDrawable());
        assertTrue(new File(prefs.getString("USER_IMAGE")).isFile());
    }

    @Test
    public void cameraLogoIsKept() throws Exception {
        app.launch("RegisterActivity", false);
        app.step("click:txt_upload_logo");
        app.step("click:btn_camera");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // the camera app writes its photo to the file the screen handed it
        shadowOf(app.current.getContentResolver()).registerInputStreamSupplier(RegisterActivity.cameraUri, () -> new ByteArrayInputStream(jpeg.toByteArray()));
        // The result carries no data intent, so the saved file shows the screen reads the photo
        // through cameraUri.
        shadowOf(app.current).callOnActivityResult(117, Activity.RESULT_OK, null);
        assertTrue(new File(prefs.getString("USER_IMAGE")).isFile());
    }

    @Test
    public void forgotPasswordAnswersAndCloses() throws Exception {
        // Pressing reset with the email empty marks the field before any request is made.
        steps("click:txt_forgot_pass", "click:btn_reset_password");
        assertEquals("please enter email.", error("edit_email"));
        // An address the server does not know gets the server's refusal message.
        steps("wait", "type:edit_email=nobody@example.org", "click:btn_reset_password");
        assertTrue(app.screen().contains("Email is not registered"));
        steps("wait", "type:edit_email=demo@example.com", "click:btn_reset_password");
        assertTrue(app.screen().contains("Password reset link sent"));
        // After the success message, waiting returns to LoginActivity, so the forgot-password
        // screen closes itself.
        steps("wait");
        assertTrue(app.current instanceof LoginActivity);
    }

    @Test
    public void forgotPasswordFormOutlastsAPauseAndBackCloses() throws Exception {
        // Built with an ActivityController instead of AppStart so the test can pause and resume
        // the screen itself.
        ActivityController<ForgotPasswordActivity> screen = Robolectric.buildActivity(ForgotPasswordActivity.class).setup();
        ForgotPasswordActivity activity = screen.get();
        ((EditText) activity.findViewById(com.api.brando.R.id.edit_email)).setText("demo@example.com");
        // the screen turns off, then the user comes back to the form
        screen.pause();
        // A pause alone must not close the screen.
        assertFalse(activity.isFinishing());
        screen.resume();
        assertEquals("demo@example.com", ((EditText) activity.findViewById(com.api.brando.R.id.edit_email)).getText().toString());
        activity.findViewById(com.api.brando.R.id.btn_back).performClick();
        // The back button closes the screen.
        assertTrue(activity.isFinishing());
    }
}
