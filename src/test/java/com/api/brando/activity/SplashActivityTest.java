package com.api.brando.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
