/*
 * Checks that ImageUtils.createWatermarkedBitmap draws the stored watermark image only when
 * IS_USER_SUBSCRIBE is not "1". The test uses EditingActivityTest's setUp, open and tearDown to
 * get an EditingActivity with a laid-out card. It then stores a 40 by 20 green PNG as Base64 with
 * both watermark flags set. Finally it compares Robolectric's description of the resulting bitmap,
 * which records what was drawn and where, for a subscriber and for "0".
 */
package com.api.brando.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sticker.ImageUtils;
import prefs.AppPreferences;

/** The card that download and share hand on carries the server's watermark for users without a subscription. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkTest {

    @Test
    public void onlyNonSubscribersGetTheWatermark() throws Exception {
        // setUp is called by hand because this test borrows the other test's fixture; tearDown
        // sits in finally so it runs even when an assertion fails.
        EditingActivityTest editor = new EditingActivityTest();
        editor.setUp();
        try {
            AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
            Bitmap mark = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
            mark.eraseColor(Color.GREEN);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            mark.compress(Bitmap.CompressFormat.PNG, 100, png);
            // The watermark is stored as Base64 text of PNG bytes.
            prefs.putString("WATER_MARK_IMAGE_STRING", Base64.encodeToString(png.toByteArray(), Base64.DEFAULT));
            prefs.putBoolean("IS_WATER_MARK", true);
            prefs.putBoolean("IS_WATER_MARK_IMAGE_SAVE", true);
            EditingActivity activity = editor.open(0, 1, EditingActivityTest.photo(400, 300));

            prefs.putString("IS_USER_SUBSCRIBE", "1");
            // Both calls use the same card; only IS_USER_SUBSCRIBE changes between them.
            String subscriber = shadowOf(ImageUtils.createWatermarkedBitmap(activity.binding.imageCard, activity.cardType)).getDescription();
            prefs.putString("IS_USER_SUBSCRIBE", "0");
            String other = shadowOf(ImageUtils.createWatermarkedBitmap(activity.binding.imageCard, activity.cardType)).getDescription();
            // a quarter of the card's width, in its lower right corner, a fortieth of the width from the edges
            int width = activity.binding.imageCard.getWidth(), height = activity.binding.imageCard.getHeight();
            // With integer division, a 400 pixel wide card gives markWidth 100, markHeight 100 *
            // 20 / 40 = 50 and margin 10, so the mark's size follows the 40 by 20 image.
            int markWidth = width / 4, markHeight = markWidth * 20 / 40, margin = width / 40;
            assertTrue(other, other.endsWith("at (" + (width - markWidth - margin) + "," + (height - markHeight - margin)
                    + ") with height=" + markHeight + " and width=" + markWidth));
            // The subscriber's bitmap must show no draw of the mark at that size.
            assertFalse(subscriber, subscriber.contains("with height=" + markHeight + " and width=" + markWidth));
        } finally {
            editor.tearDown();
        }
    }
}
