/*
 * Exercises the card editor started with a card image URL on the per-test ApiServer, category and
 * card types, a colour, and a photo handed over through the static selectedBitmap. setUp seeds the
 * profile preferences the stickers show, saves a logo file and grants storage and camera
 * permissions. touch, twoFingers and turnAQuarter then drive the stickers and the photo with
 * synthetic MotionEvents and check margins, sizes, rotation and the image matrix. Because images
 * arrive and saves finish asynchronously, waits go through settle, which idles the main looper and
 * sleeps in rounds, often repeated until a condition holds.
 */
package com.api.brando.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.api.brando.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.sticker.ImageUtils;
import app.sticker.StickerView;
import app.sticker.TextStickerView;
import prefs.AppPreferences;
import server.ApiServer;

/** The card editor's jobs, from the intent CategoryDetailActivity.openEditing sends with a picked card and photo. */
@RunWith(RobolectricTestRunner.class)
public class EditingActivityTest {

    /**
     * Serves the card image the intent points at; a new one per test, stopped in tearDown.
     */
    private ApiServer server;
    /**
     * Seeded with the profile the stickers show, and read back for what the editor stores, such as
     * STICKER_LAST_DATA.
     */
    private AppPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps the roots of the first test's files directories in a static cache
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so reflection is needed to reach it, and it is static, hence the null
        // receiver in get.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        server = ApiServer.start(0);
        prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        prefs.putString("USER_NAME", "Demo User");
        prefs.putString("USER_COMPANY_NAME", "Acme Studio");
        prefs.putString("USER_EMAIL", "demo@example.com");
        prefs.putString("USER_MOBILE", "9876543210");
        prefs.putString("USER_WEBSITE", "acme.example");
        prefs.putString("USER_ADDRESS1", "1 Main Road");
        prefs.putString("USER_ADDRESS2", "2 Side Street");
        // The logo preference holds the path of an 80 by 80 bitmap saved through ImageUtils,
        // written again for each test.
        prefs.putString("USER_IMAGE", ImageUtils.saveBitmapToFile(RuntimeEnvironment.getApplication(), photo(80, 80)));
        prefs.putString("IS_USER_SUBSCRIBE", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A single-colour bitmap; only its size matters, since the tests tell photos apart by width
     * and height.
     */
    static Bitmap photo(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        return bitmap;
    }

    /**
     * Writes the photo as PNG into the app cache and returns a file Uri for it, overwriting a file
     * of the same name. PNG is lossless, so the quality of 100 has no effect.
     */
    static Uri photoFile(String name, int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            photo(width, height).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    // The editor as CategoryDetailActivity.openEditing starts it for a picked card and photo
    EditingActivity open(int cardType, int categoryType, Bitmap photo) throws Exception {
        // The photo goes through this static field rather than the intent, and is set before the
        // build because setup() runs create, start and resume in one call.
        CategoryDetailActivity.selectedBitmap = photo;
        // Integer.valueOf makes Java choose putExtra(String, Serializable), so CARD_TYPE is stored
        // as a boxed Integer, not an int extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditingActivity.class)
                .putExtra("CARD_IMAGE", server.baseUrl() + "images/card_111.png")
                .putExtra("CATEGORY_ID", 1)
                .putExtra("CATEGORY_TYPE", categoryType)
                .putExtra("CARD_TYPE", Integer.valueOf(cardType))
                .putExtra("COLOR", "#FF0000")
                .putExtra("IMAGE_BITMAP", 1);
        EditingActivity activity = Robolectric.buildActivity(EditingActivity.class, intent).setup().get();
        // Up to 100 settle rounds, about 20 s of sleep, until both the card back and the photo
        // have drawables; if they never arrive the loop just ends and the test's own asserts fail.
        for (int i = 0; i < 100 && (activity.binding.imageBack.getDrawable() == null || activity.binding.imageBackground.getDrawable() == null); i++) {
            settle();
        }
        return activity;
    }

    /**
     * Ten rounds of idling the main looper with a real 20 ms sleep between, about 200 ms, so work
     * on other threads can post back and be run.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    // Glide scales the photo to the view, so the photos are told apart by their shape
    static boolean photoShape(EditingActivity activity, int widthPerHeight) {
        android.graphics.drawable.Drawable shown = activity.binding.imageBackground.getDrawable();
        // The 2 px tolerance absorbs rounding from scaling: a 360 by 120 photo gives 360 - 3 * 120
        // = 0 and matches a widthPerHeight of 3. Only whole ratios can be checked, and a missing
        // drawable never matches.
        return shown != null && Math.abs(shown.getIntrinsicWidth() - widthPerHeight * shown.getIntrinsicHeight()) <= 2;
    }

    /**
     * Sends one single-pointer event at the given coordinates straight to the view, not through
     * its parent, and recycles it afterwards.
     */
    static void touch(View view, int action, float rawX, float rawY) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, rawX, rawY, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void click(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        settle();
    }

    // Drags the sticker's rotate handle a quarter turn around its centre
    static void turnAQuarter(EditingActivity activity, View sticker, View handle) {
        int[] parent = new int[2];
        activity.binding.layoutRight.getLocationOnScreen(parent);
        // The centre on screen is the sticker layer's screen position plus the sticker's margins
        // and half its size, which holds while the sticker is placed by margins in that layer.
        int centerX = parent[0] + params(sticker).leftMargin + sticker.getWidth() / 2;
        int centerY = parent[1] + params(sticker).topMargin + sticker.getHeight() / 2;
        // Down 50 px right of the centre, at angle 0, then moved to 50 px below it; with screen y
        // growing downward that is a clockwise turn of 90 degrees.
        touch(handle, MotionEvent.ACTION_DOWN, centerX + 50, centerY);
        touch(handle, MotionEvent.ACTION_MOVE, centerX, centerY + 50);
        assertEquals(90f, sticker.getRotation(), 0.01f);
    }

    static RelativeLayout.LayoutParams params(View view) {
        return (RelativeLayout.LayoutParams) view.getLayoutParams();
    }

    // The card is drawn at the size the screen asks for it
    static void assertDrawnAsAsked(EditingActivity activity) throws InterruptedException {
        settle();
        assertEquals(params(activity.binding.imageCard).width, activity.binding.imageCard.getWidth());
        assertEquals(params(activity.binding.imageCard).height, activity.binding.imageCard.getHeight());
    }

    // The user allows the one permission request the system shows; from API 33 on it denies the legacy storage ones unasked
    static void allowOnApi33(EditingActivity activity) throws InterruptedException {
        // Robolectric records requestPermissions as an activity started for a result; it is taken
        // and the queue cleared, so later reads see only what the answer leads to.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).clearNextStartedActivities();
        String[] names = asked.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // A new int array is all zeros, which equals PERMISSION_GRANTED, so only the two legacy
        // storage entries need setting to denied.
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            if (!names[i].equals(Manifest.permission.READ_EXTERNAL_STORAGE) && !names[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names[i]);
            } else {
                results[i] = PackageManager.PERMISSION_DENIED;
            }
        }
        // Delivers the answer the way the platform returns a permission request, names and results
        // as extras, then settles so the editor can carry on.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        settle();
    }

    /**
     * Card type 0 gives a square card showing the photo at its own 400 px width, with profile
     * stickers carrying the preference values; the COLOR extra #FF0000 shows as Color.RED on the
     * website text. Card type 1 in category type 2 gives a card 1.7 times as tall as wide, with
     * the editing tools hidden until the edit button is clicked.
     */
    @Test
    public void opensCardSizedByTypeWithTemplatePhotoAndProfileStickers() throws Exception {
        EditingActivity square = open(0, 1, photo(400, 300));
        assertEquals(params(square.binding.imageCard).width, params(square.binding.imageCard).height);
        assertDrawnAsAsked(square);
        assertEquals(View.VISIBLE, square.binding.editingRoot.getVisibility());
        assertEquals(View.VISIBLE, square.binding.editorPanel.toolColor.getVisibility());
        assertNotNull(square.binding.imageBack.getDrawable());
        assertEquals(400, square.binding.imageBackground.getDrawable().getIntrinsicWidth());
        assertNotNull(square.logoView.getParent());
        assertEquals("demo@example.com", square.emailView.getCurrentText());
        assertEquals("9876543210", square.mobileView.getCurrentText());
        assertEquals("acme.example", square.websiteView.getCurrentText());
        TextView email = square.emailView.binding.titleView;
        int shownWidth = email.getWidth(), shownHeight = email.getHeight();
        // Measured with no limits, the email text takes its natural size; the shown view must be
        // at least that large, so no text is cut off.
        email.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertTrue(shownWidth >= email.getMeasuredWidth() && shownHeight >= email.getMeasuredHeight());
        assertEquals(Color.RED, square.websiteView.getTextColor());
        assertEquals(4, square.binding.layoutRight.getChildCount());

        EditingActivity tall = open(1, 2, photo(300, 500));
        int width = params(tall.binding.imageCard).width;
        // The height is the width times 1.7 cut to an int, so a width of 600 gives 1020.
        assertEquals((int) (width * 1.7), params(tall.binding.imageCard).height);
        assertDrawnAsAsked(tall);
        assertEquals(View.GONE, tall.binding.editingRoot.getVisibility());
        assertEquals(View.VISIBLE, tall.binding.layoutLeft.getVisibility());
        assertEquals(View.GONE, tall.binding.editorPanel.toolColor.getVisibility());
        assertEquals(500, tall.binding.imageBackground.getDrawable().getIntrinsicHeight());
        click(tall, R.id.lay_btn_edit);
        assertEquals(View.VISIBLE, tall.binding.editingRoot.getVisibility());
        assertDrawnAsAsked(tall);
    }

    /**
     * With USER_WEBSITE empty no website sticker is made. The name button adds the company name as
     * a selected sticker and opens the edit panel, item 1 of the address popup adds the second
     * address line, and the website button opens ProfileActivity with FLAG 2 while still adding no
     * sticker.
     */
    @Test
    public void addsProfileElementsOrOpensTheProfileWhenOneIsEmpty() throws Exception {
        prefs.putString("USER_WEBSITE", "");
        EditingActivity activity = open(0, 1, photo(400, 300));
        assertNull(activity.websiteView);

        click(activity, R.id.de_name);
        assertEquals("Acme Studio", activity.nameView.getCurrentText());
        assertSame(activity.nameView, activity.selectedView);
        assertSame(activity.binding.layoutRight, activity.nameView.getParent());
        assertEquals(View.VISIBLE, activity.binding.editorPanel.layEditPenal.getVisibility());
        assertDrawnAsAsked(activity);

        click(activity, R.id.de_address);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the second item, as a tap on it would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        assertEquals("2 Side Street", activity.address2View.getCurrentText());
        assertSame(activity.address2View, activity.selectedView);

        click(activity, R.id.de_website);
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(2, profile.getIntExtra("FLAG", 0));
        assertNull(activity.websiteView);
    }

    /**
     * A drag of 20 by 15 px moves the email sticker's margins by the same amounts and selects it;
     * a 40 px drag on the scale handle widens it by 80, twice the drag. Touching the mobile
     * sticker selects it, and each delete button takes a sticker out of its parent, its field and
     * itemViews, so the layer goes from four children to two.
     */
    @Test
    public void movesResizesRotatesSelectsAndDeletesStickersByTouch() throws Exception {
        EditingActivity activity = open(0, 1, photo(400, 300));
        TextStickerView sticker = activity.emailView;
        int left = params(sticker).leftMargin;
        int top = params(sticker).topMargin;
        touch(sticker, MotionEvent.ACTION_DOWN, 10, 10);
        touch(sticker, MotionEvent.ACTION_MOVE, 30, 25);
        assertEquals(left + 20, params(sticker).leftMargin);
        assertEquals(top + 15, params(sticker).topMargin);
        assertSame(sticker, activity.selectedView);
        settle();

        int width = sticker.getWidth();
        touch(sticker.binding.scaleButton, MotionEvent.ACTION_DOWN, 100, 100);
        touch(sticker.binding.scaleButton, MotionEvent.ACTION_MOVE, 140, 100);
        assertEquals(width + 80, params(sticker).width);

        turnAQuarter(activity, sticker, sticker.binding.rotateButton);

        touch(activity.mobileView.binding.rootLayout, MotionEvent.ACTION_DOWN, 5, 5);
        assertSame(activity.mobileView, activity.selectedView);

        sticker.binding.deleteButton.performClick();
        assertNull(sticker.getParent());
        assertNull(activity.emailView);
        assertFalse(activity.itemViews.contains(sticker));
        activity.logoView.binding.deleteButton.performClick();
        assertNull(activity.logoView);
        assertEquals(2, activity.binding.layoutRight.getChildCount());
    }

    // Two fingers on the photo: down at a and b, then moved to a2 and b2
    static void twoFingers(View view, float[] a, float[] b, float[] a2, float[] b2) {
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        float[][][] steps = {{a}, {a, b}, {a2, b2}};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), MotionEvent.ACTION_MOVE};
        for (int i = 0; i < steps.length; i++) {
            MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[steps[i].length];
            for (int p = 0; p < at.length; p++) {
                at[p] = new MotionEvent.PointerCoords();
                at[p].x = steps[i][p][0];
                at[p].y = steps[i][p][1];
            }
            MotionEvent event = MotionEvent.obtain(0, 0, actions[i], at.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * The first gesture turns the finger vector from (200, 0) to (160, 120), still 200 px long, so
     * the matrix keeps the fit scale minScale with cosine 0.8 and sine 0.6, read as MSCALE_X and
     * MSKEW_Y. The second halves the spacing from 200 to 100 px, which would fall below minScale,
     * so the matrix returns to exactly minScale with no skew.
     */
    @Test
    public void rotatesThePhotoAtItsFitScaleAndResetsAZoomBelowIt() throws Exception {
        EditingActivity activity = open(0, 1, photo(400, 300));
        com.api.brando.utils.ZoomImageView zoom = activity.binding.imageBackground;
        zoom.draw(new android.graphics.Canvas(photo(zoom.getWidth(), zoom.getHeight())));
        float cx = zoom.getWidth() / 2f, cy = zoom.getHeight() / 2f;
        float[] values = new float[9];

        // the fingers turn by 36.87 degrees and stay 200 px apart
        twoFingers(zoom, new float[] {cx - 100, cy}, new float[] {cx + 100, cy}, new float[] {cx - 80, cy - 60}, new float[] {cx + 80, cy + 60});
        zoom.getImageMatrix().getValues(values);
        assertEquals(0.8f * zoom.minScale, values[android.graphics.Matrix.MSCALE_X], 1e-4f);
        assertEquals(0.6f * zoom.minScale, values[android.graphics.Matrix.MSKEW_Y], 1e-4f);

        // pinched to half the fit size, the photo goes back to fit
        twoFingers(zoom, new float[] {cx - 100, cy}, new float[] {cx + 100, cy}, new float[] {cx - 50, cy}, new float[] {cx + 50, cy});
        zoom.getImageMatrix().getValues(values);
        assertEquals(zoom.minScale, values[android.graphics.Matrix.MSCALE_X], 0f);
        assertEquals(0f, values[android.graphics.Matrix.MSKEW_Y], 0f);
    }

    @Test
    public void scalingATurnedLogoChangesTheSideTheDragRunsAlong() throws Exception {
        EditingActivity activity = open(0, 1, photo(400, 300));
        StickerView logo = activity.logoView;
        turnAQuarter(activity, logo, logo.binding.rotateButton);

        // turned a quarter, a drag to the right runs along the logo's height
        int width = logo.getWidth(), height = logo.getHeight();
        // A +40 px drag along x leaves the width alone and takes 80 off the height, where the
        // unturned email sticker gained 80 in width.
        touch(logo.binding.scaleButton, MotionEvent.ACTION_DOWN, 100, 100);
        touch(logo.binding.scaleButton, MotionEvent.ACTION_MOVE, 140, 100);
        assertEquals(width, params(logo).width);
        assertEquals(height - 80, params(logo).height);
    }

    /**
     * Font item 1 must set the second field declared in R.font; a size progress of 30 is checked
     * in sp by dividing the pixel size by scaledDensity, and half the opacity bar's max gives
     * alpha 0.5. Confirming the colour picker without a change makes the text black.
     */
    @Test
    public void stylesTheSelectedStickerWithFontSizeOpacityAndColour() throws Exception {
        EditingActivity activity = open(0, 1, photo(400, 300));
        click(activity, R.id.de_name);
        TextStickerView name = activity.nameView;

        activity.binding.editorPanel.recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(R.font.class.getFields()[1].getInt(null), name.getFontRes());
        assertNotNull(name.getTypeface());

        activity.binding.editorPanel.seekTextSize.setProgress(30);
        assertEquals(30f, name.binding.titleView.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        activity.binding.editorPanel.seekOpacity.setProgress(activity.binding.editorPanel.seekOpacity.getMax() / 2);
        assertEquals(0.5f, name.binding.titleView.getAlpha(), 0.01f);

        click(activity, R.id.tool_color);
        // The picker is found by its fragment tag and its positive button pressed; settle lets the
        // colour reach the sticker.
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("color-picker-dialog");
        ((androidx.appcompat.app.AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(Color.BLACK, name.getTextColor());
    }

    /**
     * OK on an empty field sets an error and keeps the dialog open without adding a sticker; with
     * text it closes, and the new sticker is selected, placed in the sticker layer and counted
     * once more in itemViews.
     */
    @Test
    public void addsCustomTextAndRefusesEmptyText() throws Exception {
        EditingActivity activity = open(0, 1, photo(400, 300));
        int count = activity.itemViews.size();
        click(activity, R.id.txt_add_text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_okay).performClick();
        assertNotNull(((EditText) dialog.findViewById(R.id.edit_text)).getError());
        assertTrue(dialog.isShowing());
        assertEquals(count, activity.itemViews.size());

        ((EditText) dialog.findViewById(R.id.edit_text)).setText("Happy Diwali");
        dialog.findViewById(R.id.btn_okay).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Happy Diwali", activity.selectedView.getCurrentText());
        assertSame(activity.binding.layoutRight, activity.selectedView.getParent());
        assertEquals(count + 1, activity.itemViews.size());
    }

    /**
     * The gallery result is a 360 by 120 PNG, a 3:1 shape; for the camera the test writes a 200 by
     * 100 PNG, 2:1, into the Uri the editor put in EXTRA_OUTPUT. Each wait polls up to 50 settle
     * rounds for the new shape.
     */
    @Test
    public void replacesThePhotoFromGalleryOrCamera() throws Exception {
        EditingActivity activity = open(0, 1, photo(400, 300));
        click(activity, R.id.txt_add_image);
        assertEquals(View.VISIBLE, activity.binding.editorPanel.layImage.getVisibility());

        click(activity, R.id.btn_gallery);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(photoFile("gallery.png", 360, 120)));
        for (int i = 0; i < 50 && !photoShape(activity, 3); i++) {
            settle();
        }
        assertTrue(photoShape(activity, 3));

        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Registered so that a camera activity resolves for ACTION_IMAGE_CAPTURE; its package and
        // class names are only labels.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(capture, camera);
        click(activity, R.id.btn_camera);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri output = started.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            photo(200, 100).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A null data intent, as camera apps return when they write to EXTRA_OUTPUT.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        for (int i = 0; i < 50 && !photoShape(activity, 2); i++) {
            settle();
        }
        assertTrue(photoShape(activity, 2));
    }

    /**
     * The name sticker is moved 12 by 7 px and given font 1; Finish shows the finish panel, hides
     * the edit panel and stores a non-empty STICKER_LAST_DATA. A second editor, opened with
     * another photo, rebuilds the name sticker at the same left, top and font, and shows no first
     * address sticker.
     */
    @Test
    public void finishSavesTheLayoutAndTheNextEditorRestoresIt() throws Exception {
        EditingActivity activity = open(0, 1, photo(400, 300));
        click(activity, R.id.de_name);
        TextStickerView name = activity.nameView;
        touch(name, MotionEvent.ACTION_DOWN, 10, 10);
        touch(name, MotionEvent.ACTION_MOVE, 22, 17);
        activity.binding.editorPanel.recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        int left = name.getLeft();
        int top = name.getTop();

        click(activity, R.id.txt_finish);
        assertEquals(View.VISIBLE, activity.binding.editorPanel.layFinish.getVisibility());
        assertEquals(View.GONE, activity.binding.editorPanel.layEditPenal.getVisibility());
        assertFalse(prefs.getString("STICKER_LAST_DATA").isEmpty());

        EditingActivity next = open(0, 1, photo(300, 500));
        assertEquals("Acme Studio", next.nameView.getCurrentText());
        assertEquals(left, params(next.nameView).leftMargin);
        assertEquals(top, params(next.nameView).topMargin);
        assertEquals(name.getFontRes(), next.nameView.getFontRes());
        assertNull(next.address1View);
    }

    /**
     * The download is polled for up to 50 settle rounds until a toast appears. The first media
     * store insert must use Pictures/Brando and image/png, and the image read back through
     * savedUri must have the card view's exact size.
     */
    @Test
    public void downloadsTheCardAsPngIntoPictures() throws Exception {
        EditingActivity activity = open(0, 1, photo(400, 300));
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

        click(activity, R.id.btn_download);
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            settle();
        }
        assertEquals("Card Downloaded Successfully", ShadowToast.getTextOfLatestToast());
        ContentValues values = shadowOf(resolver).getInsertStatements().get(0).getContentValues();
        assertEquals("Pictures/Brando", values.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertEquals("image/png", values.getAsString(MediaStore.Images.Media.MIME_TYPE));
        Bitmap png;
        try (InputStream in = resolver.openInputStream(activity.savedUri)) {
            png = BitmapFactory.decodeStream(in);
        }
        assertEquals(activity.binding.imageCard.getWidth(), png.getWidth());
        assertEquals(activity.binding.imageCard.getHeight(), png.getHeight());
        assertEquals(View.GONE, activity.binding.progressView.getVisibility());
    }

    /**
     * The next insert id is set so the record the test expects is the one ending in 1, and that
     * Uri's output stream throws on every write. The editor must then delete the record, show no
     * success toast, leave savedUri null and hide the progress view.
     */
    @Test
    public void aWriteTheStorageRefusesIsNotReportedAsDownloaded() throws Exception {
        EditingActivity activity = open(0, 1, photo(400, 300));
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        shadowOf(resolver).setNextDatabaseIdForInserts(0);
        Uri record = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        shadowOf(resolver).registerOutputStream(record, new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("storage full");
            }
        });

        click(activity, R.id.btn_download);
        for (int i = 0; i < 50 && shadowOf(resolver).getDeletedUris().isEmpty(); i++) {
            settle();
        }
        // One more settle after the deletion is seen, so whatever follows it on the main looper
        // runs before the asserts.
        settle();
        assertFalse(ShadowToast.showedToast("Card Downloaded Successfully"));
        assertTrue(shadowOf(resolver).getDeletedUris().contains(record));
        assertNull(activity.savedUri);
        assertEquals(View.GONE, activity.binding.progressView.getVisibility());
    }

    /**
     * Card type 1 is shared through an ACTION_CHOOSER wrapping a send intent of type image/png;
     * the streamed PNG must be as tall as the card view.
     */
    @Test
    public void sharesTheCardImageThroughAChooser() throws Exception {
        EditingActivity activity = open(1, 1, photo(400, 300));
        click(activity, R.id.btn_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        try (InputStream in = activity.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            Bitmap png = BitmapFactory.decodeStream(in);
            assertEquals(activity.binding.imageCard.getHeight(), png.getHeight());
        }
    }

    /**
     * Before each of camera, gallery, download and share every permission is denied again, so each
     * action has to ask; allowOnApi33 grants all asked except the legacy storage ones. Each action
     * must still go on: the capture and pick intents start, the download toasts success and share
     * opens a chooser.
     */
    @Test
    public void onApi33CameraGalleryDownloadAndShareAskOnceAndGoOnWhenAllowed() throws Exception {
        String[] all = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(all);
        EditingActivity activity = open(0, 1, photo(400, 300));
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        click(activity, R.id.btn_camera);
        allowOnApi33(activity);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // A missing started result becomes a null action, so the assertion reports it instead of
        // throwing.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started == null ? null : started.intent.getAction());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(all);
        click(activity, R.id.btn_gallery);
        allowOnApi33(activity);
        started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, started == null ? null : started.intent.getAction());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(all);
        click(activity, R.id.btn_download);
        allowOnApi33(activity);
        for (int i = 0; i < 50 && !ShadowToast.showedToast("Card Downloaded Successfully"); i++) {
            settle();
        }
        assertTrue(ShadowToast.showedToast("Card Downloaded Successfully"));

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(all);
        click(activity, R.id.btn_share);
        allowOnApi33(activity);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        // no refusal on the way: the download's is the only toast
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /**
     * With IS_USER_SUBSCRIBE 0, a back press shows the msg_leave dialog; Cancel closes it and
     * keeps the editor open, while the header back button followed by OK finishes it, polled for
     * up to 50 settle rounds.
     */
    @Test
    public void backAsksBeforeLeavingAndCancelStays() throws Exception {
        prefs.putString("IS_USER_SUBSCRIBE", "0");
        EditingActivity activity = open(0, 1, photo(400, 300));
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.msg_leave), ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        dialog.findViewById(R.id.btn_cancel).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        click(activity, R.id.btn_back);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_okay).performClick();
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            settle();
        }
        assertTrue(activity.isFinishing());
    }
}
