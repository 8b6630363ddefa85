package com.api.brando.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowToast;

import prefs.AppPreferences;
import run.AppStart;
import server.ApiServer;

/** The app's start: the splash, what it shows when the config can't be had, and where it goes on. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private ApiServer server;
    private final AppStart app = new AppStart();

    @Before
    public void setUp() {
        server = ApiServer.start(0);
        System.setProperty("brando.api.url", server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startEndsAtCannotConnectWithRetry() throws Exception {
        app.launch("", false);
        assertTrue(app.current instanceof SplashActivity);
        assertTrue(app.screen(), app.screen().contains("snackbar_text: Cannot connect to Server!"));
        // the ad config can't be had here (its address is hidden), so a retry asks again and answers the same
        app.step("click:snackbar_action");
        assertTrue(app.current instanceof SplashActivity);
        assertTrue(app.screen().contains("Cannot connect to Server!"));
    }

    @Test
    public void retryAfterTheServerRefusedTheConfigAsksForItAgain() throws Exception {
        app.launch("", false);
        SplashActivity splash = (SplashActivity) app.current;
        // a device on which the plugin's network check finds the connectivity service under the name it asks for
        ShadowContextImpl device = Shadow.extract(splash.getBaseContext());
        device.setSystemService("", splash.getSystemService(Context.CONNECTIVITY_SERVICE));
        AppStart.context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        app.settle();
        // the config's answer refuses: the server message with Retry
        splash.connectivityReceiver.listener.onDisconnected();
        app.settle();
        int answers = ShadowToast.shownToastCount(); // each config request's failure here shows a toast
        app.step("click:snackbar_action");
        assertEquals(answers + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void failedConfigRequestShowsTheServerMessage() throws Exception {
        app.launch("", false);
        SplashActivity splash = (SplashActivity) app.current;
        ShadowContextImpl device = Shadow.extract(splash.getBaseContext());
        device.setSystemService("", splash.getSystemService(Context.CONNECTIVITY_SERVICE));
        // online now, Retry asks for the config, and the request fails
        app.step("click:snackbar_action");
        assertTrue(app.screen(), app.screen().contains("snackbar_text: Cannot connect to Server!"));
    }

    @Test
    public void goesOnToLoginOrHomeOnceNoAdIsShown() throws Exception {
        app.launch("", false);
        ((SplashActivity) app.current).onAdUnavailable();
        app.settle();
        assertEquals(LoginActivity.class, app.current.getClass());
        assertFalse(new AppPreferences(app.current).getString("FCM_TOKEN").isEmpty());

        AppStart.signIn("demo@example.com", "demo1234");
        AppStart signedIn = new AppStart();
        signedIn.launch("", false);
        ((SplashActivity) signedIn.current).onAdUnavailable();
        signedIn.settle();
        assertEquals(MainActivity.class, signedIn.current.getClass());
    }

    @Test
    public void offlineShowsNoInternetAndRetryGoesOn() throws Exception {
        app.launch("", true);
        ((SplashActivity) app.current).onAdUnavailable();
        app.settle();
        assertTrue(app.screen(), app.screen().contains(app.current.getString(com.api.brando.R.string.no_internet)));
        app.step("online");
        app.step("click:snackbar_action");
        assertEquals(LoginActivity.class, app.current.getClass());
    }
}
