/*
 * Checks AdLauncherActivity.launchWithAd under Robolectric against an ad config holding one AdMob
 * interstitial unit. A non-subscriber first sees the loading dialog and reaches the target only
 * after the main looper has run. A subscriber is sent to the target at once and no dialog is ever
 * created. setUp resets the statics of AdHelper and AdLauncherActivity before each test because
 * they outlive it.
 */
package plugin.adsdk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import common.BaseApplication;
import plugin.adsdk.service.api.ListModel;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AdLauncherActivityTest {

    /**
     * An activity owned by this test that inherits launchWithAd; the tests build it and use its
     * class as both the caller and the target screen.
     */
    public static class Screen extends AdLauncherActivity {
    }

    private Screen activity;
    private Intent target;

    @Before
    public void setUp() {
        AdHelper.config = new ListModel();
        AdHelper.config.displayAdsOrder.add("Admob");
        AdHelper.config.adMob.interstitialAd.add("interstitial-unit");
        AdHelper.index = 0;
        // loadingDialog is static, so a dialog left over from the other test would break the null
        // check in subscriberGoesStraightToTarget.
        AdLauncherActivity.loadingDialog = null;
        activity = Robolectric.buildActivity(Screen.class).setup().get();
        target = new Intent(activity, Screen.class);
    }

    // the config outlives the test in this process: later tests start with none fetched, as the app does
    @After
    public void tearDown() {
        AdHelper.config = new ListModel();
    }

    @Test
    public void nonSubscriberWithNoAdFillStillStartsTarget() {
        new AppPreferences(activity).putString("IS_USER_SUBSCRIBE", "0");

        activity.launchWithAd(target);
        // Before the looper runs, the dialog is already up and no activity has been started yet.
        assertTrue(AdLauncherActivity.loadingDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Running the main looper's queued work is what dismisses the dialog and starts the
        // target.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdLauncherActivity.loadingDialog.isShowing());
        assertEquals(target, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void subscriberGoesStraightToTarget() {
        new AppPreferences(activity).putString("IS_USER_SUBSCRIBE", "1");

        activity.launchWithAd(target);
        // For a subscriber no dialog is ever assigned, so the static still holds the null set in
        // setUp.
        assertNull(AdLauncherActivity.loadingDialog);
        assertEquals(target, shadowOf(activity).getNextStartedActivity());
    }
}
