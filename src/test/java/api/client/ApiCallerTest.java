/*
 * Runs ApiCaller against a local ApiServer under Robolectric. Register and login succeed with a
 * token, a wrong password returns the server's message, and a rejected token logs the user out to
 * the login screen. Each test starts its own server and clears the cached API clients, so no
 * client built for an earlier server is reused.
 */
package api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.api.brando.model.SignUp;
import com.api.brando.utils.MyApp;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.AppPreferences;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ApiCallerTest {

    private ApiServer server;
    private Activity activity;

    @Before
    public void setUp() {
        // Port 0 lets the system pick a free port, and baseUrl gives the address of the server
        // that started.
        server = ApiServer.start(0);
        System.setProperty("brando.api.url", server.baseUrl());
        ApiClient.instance = ApiClient.authInstance = null;
        ApiClient.retrofit = ApiClient.authRetrofit = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Object await(AtomicReference<Object> result) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds, idling the main looper each time so
        // callbacks posted to it run.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    private Object callAuth(String api, String... keyValues) throws InterruptedException {
        HashMap<String, String> map = new HashMap<>();
        // keyValues holds key, value pairs; an odd count throws when it reads past the last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        AtomicReference<Object> result = new AtomicReference<>();
        ApiCaller.callAuth(api, map, new SpinKitView(activity), result::set);
        return await(result);
    }

    @Test
    public void registerThenLoginGivesAccessToken() throws InterruptedException {
        // Registration must succeed first so that the login below finds the account.
        SignUp registered = (SignUp) callAuth("API_REGISTER", "name", "Asha", "email", "asha@example.com",
                "mobile", "5550101", "password", "secret1", "token", "fcm-1");
        assertEquals(1, (int) registered.getSuccess());

        SignUp login = (SignUp) callAuth("API_LOGIN", "token", "fcm-1", "email", "asha@example.com", "password", "secret1");
        assertEquals(1, (int) login.getSuccess());
        assertNotNull(login.getAccessToken());
        assertFalse(login.getAccessToken().isEmpty());
        assertEquals("Asha", login.getResult().getName());
    }

    @Test
    public void wrongPasswordGivesServerMessage() throws InterruptedException {
        // Registration's result is ignored here; only the login on the same email is checked.
        callAuth("API_REGISTER", "name", "Ben", "email", "ben@example.com", "password", "secret2");
        SignUp login = (SignUp) callAuth("API_LOGIN", "email", "ben@example.com", "password", "wrong99");
        assertEquals(0, (int) login.getSuccess());
        assertEquals("Invalid password", login.getMessage());
    }

    @Test
    public void badTokenLogsOut() throws InterruptedException {
        AppPreferences prefs = new AppPreferences(MyApp.appContext);
        // Sets up a logged-in session whose stored token the server will reject.
        prefs.putBoolean("IS_LOGIN", true);
        prefs.putString("ACCESS_TOKEN", "not-a-token");
        AtomicReference<Object> result = new AtomicReference<>();
        ApiCaller.callWithSpinner(activity, "API_CHANGE_PASS", new HashMap<>(), new SpinKitView(activity), false, result::set);

        Intent next = null;
        // Polls like await, but waits for a started activity, because the listener is never called
        // on this path.
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals("com.api.brando.activity.LoginActivity", next.getComponent().getClassName());
        assertFalse(prefs.preferences.getBoolean("IS_LOGIN", false));
        // The listener must get no result when the call ends in logout.
        assertTrue(result.get() == null);
        assertTrue(activity.isFinishing());
    }
}
