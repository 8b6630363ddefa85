package com.api.brando.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;

import com.api.brando.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import prefs.AppPreferences;

/** The downloaded card carries the server's watermark for users without a subscription (pixels need real graphics). */
@RunWith(WatermarkTest.NativeGraphics.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatermarkTest {

    // Robolectric ships its native graphics for x86-64 Linux, macOS and Windows only; elsewhere the class is skipped
    public static class NativeGraphics extends RobolectricTestRunner {
        public NativeGraphics(Class<?> type) throws InitializationError {
            super(type);
        }

        @Override
        public void run(RunNotifier notifier) {
            String arch = System.getProperty("os.arch");
            if (System.getProperty("os.name").startsWith("Linux") && !arch.equals("amd64") && !arch.equals("x86_64")) {
                notifier.fireTestIgnored(getDescription());
                return;
            }
            super.run(notifier);
        }
    }

    @Test
    public void nonSubscribersDownloadTheCardWithTheWatermark() throws Exception {
        EditingActivityTest editor = new EditingActivityTest();
        editor.setUp();
        try {
            AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
            Bitmap mark = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
            mark.eraseColor(Color.GREEN);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            mark.compress(Bitmap.CompressFormat.PNG, 100, png);
            prefs.putString("WATER_MARK_IMAGE_STRING", Base64.encodeToString(png.toByteArray(), Base64.DEFAULT));
            prefs.putBoolean("IS_WATER_MARK", true);
            prefs.putBoolean("IS_WATER_MARK_IMAGE_SAVE", true);

            prefs.putString("IS_USER_SUBSCRIBE", "0");
            assertEquals(Color.GREEN, markCorner(editor));
            prefs.putString("IS_USER_SUBSCRIBE", "1");
            assertNotEquals(Color.GREEN, markCorner(editor));
        } finally {
            editor.tearDown();
        }
    }

    // The colour of the saved card where the watermark goes: a quarter of the width wide, in the lower right corner
    private static int markCorner(EditingActivityTest editor) throws Exception {
        EditingActivity activity = editor.open(0, 1, EditingActivityTest.photo(400, 300));
        EditingActivityTest.click(activity, R.id.btn_download);
        for (int i = 0; i < 50 && activity.savedUri == null; i++) {
            EditingActivityTest.settle();
        }
        Bitmap card;
        try (InputStream in = activity.getContentResolver().openInputStream(activity.savedUri)) {
            card = BitmapFactory.decodeStream(in);
        }
        int margin = card.getWidth() / 40;
        int width = card.getWidth() / 4;
        return card.getPixel(card.getWidth() - margin - width / 2, card.getHeight() - margin - width / 4);
    }
}
