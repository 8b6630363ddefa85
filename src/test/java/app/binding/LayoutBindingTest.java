/*
 * Inflates every layout in LAYOUTS through data binding and checks three things for each. The
 * generated binding must have the expected class. Its public view and included-binding fields must
 * be non-null, down through nested includes. After executePendingBindings, nothing may stay
 * pending or become pending again once the main looper has run. Screens are bound on one activity
 * in turn, and the rest are inflated into a detached FrameLayout.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.api.brando.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {
    /**
     * Each row pairs a layout id with the binding class data binding must generate for it; the
     * class names need not resemble the layout names.
     */
    private static final Object[][] LAYOUTS = {
        {R.layout.activity_category_detail, ListWithHeaderBinding.class},
        {R.layout.activity_change_password, PasswordScreenBinding.class},
        {R.layout.activity_cms, DataProgressBinding.class},
        {R.layout.activity_editing, ImageEditBinding.class},
        {R.layout.activity_forgot_password, ResetPasswordBinding.class},
        {R.layout.activity_login, LoginBinding.class},
        {R.layout.activity_main, HomeBinding.class},
        {R.layout.activity_notification, NotificationBinding.class},
        {R.layout.activity_profile, ProfileBinding.class},
        {R.layout.activity_register, EditProfileBindingImpl.class},
        {R.layout.activity_setting, AccountBindingImpl.class},
        {R.layout.activity_splash, ProgressBindingImpl.class},
        {R.layout.activity_subscription, SubscriptionBindingImpl.class},
        {R.layout.dialog_base, OtpScreenBinding.class},
        {R.layout.dialog_exit, ExitDialogBinding.class},
        {R.layout.dialog_image_picker, PickerBinding.class},
        {R.layout.dialog_logout, AdDialogBinding.class},
        {R.layout.dialog_payment_option, PaymentMethodBinding.class},
        {R.layout.dialog_rate_app, RateDialogBinding.class},
        {R.layout.dialog_sticker, InputDialogBinding.class},
        {R.layout.header, HeaderBinding.class},
        {R.layout.item_cat, CategoryItemBinding.class},
        {R.layout.item_cat_list, CategoryListBindingImpl.class},
        {R.layout.item_color, CardBindingImpl.class},
        {R.layout.item_font, TextBindingImpl.class},
        {R.layout.item_icons, ImageCardBindingImpl.class},
        {R.layout.item_notification, CardItemBinding.class},
        {R.layout.item_plan, PlanItemBinding.class},
        {R.layout.item_sub_cat, SubscribeCardBinding.class},
        {R.layout.layout_editing, EditorPanelBinding.class},
        {R.layout.sticker_image, StickerToolsBinding.class},
        {R.layout.sticker_text, StickerBinding.class},
    };

    /** Each layout gives its binding with every view and included binding bound, and none stays pending. */
    @Test
    public void everyLayoutBindsItsViews() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so that the views inflated afterwards are styled by it.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        List<ViewDataBinding> bindings = new ArrayList<>();
        for (Object[] row : LAYOUTS) {
            int layout = (Integer) row[0];
            // The entry name serves as the message of each assertion and also chooses between
            // setContentView and inflate.
            String name = activity.getResources().getResourceEntryName(layout);
            // Screens go through setContentView (attached to the window, as the activities do), the rest are inflated.
            ViewDataBinding binding = name.startsWith("activity_")
                    ? DataBindingUtil.setContentView(activity, layout)
                    : DataBindingUtil.inflate(activity.getLayoutInflater(), layout, new FrameLayout(activity), false);
            // The layout name is the failure message, so a mismatch names the layout.
            assertEquals(name, row[1], binding.getClass());
            assertBound(name, binding);
            // Runs the bindings at once, so a binding that schedules itself again fails the next
            // check.
            binding.executePendingBindings();
            assertFalse(name + " still pending", binding.hasPendingBindings());
            // Kept so they can be checked again after the looper runs; later setContentView calls
            // replace the screen but not these objects.
            bindings.add(binding);
        }
        // Runs anything posted to the main thread during binding, which could mark a binding dirty
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        for (ViewDataBinding binding : bindings) {
            assertFalse(binding.getClass().getSimpleName() + " pending again", binding.hasPendingBindings());
        }
    }

    private static void assertBound(String name, ViewDataBinding binding) throws IllegalAccessException {
        assertNotNull(name, binding.getRoot());
        // Walks from the concrete class up to, but not including, ViewDataBinding, so fields
        // declared on a generated Impl and on its base binding are both checked.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                boolean view = View.class.isAssignableFrom(field.getType());
                boolean included = ViewDataBinding.class.isAssignableFrom(field.getType());
                // Only public instance fields typed as a View or a binding are checked; all other
                // fields are skipped.
                if (!Modifier.isPublic(field.getModifiers()) || Modifier.isStatic(field.getModifiers()) || !(view || included)) {
                    continue;
                }
                Object value = field.get(binding);
                // The dotted path, such as name.field, names the null field in the failure.
                assertNotNull(name + "." + field.getName(), value);
                if (included) {
                    // Included bindings are checked the same way with the field appended to the
                    // path, to any depth.
                    assertBound(name + "." + field.getName(), (ViewDataBinding) value);
                }
            }
        }
    }
}
