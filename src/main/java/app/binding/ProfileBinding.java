/*
 * Concrete binding for a profile form rooted at a RelativeLayout. mapBindings walks the view tree
 * into a 32-slot array (the root plus 31 ids), and the private constructor casts twenty of those
 * slots and hands them to BaseProfileBinding in its parameter order. There are no layout
 * variables: invalidateAll sets the one dirty bit and schedules a rebind, and executeBindings only
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ybq.android.spinkit.SpinKitView;

import androidx.databinding.DataBindingComponent;

public final class ProfileBinding extends BaseProfileBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each put fixes the slot an id lands in. The private constructor reads slots by number,
        // so adding or renumbering an id here needs matching edits there and in the 32 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.api.brando.R.id.banner_ad_container, 1);
        sViewsWithIds.put(com.api.brando.R.id.lay_header, 2);
        sViewsWithIds.put(com.api.brando.R.id.btn_back, 3);
        sViewsWithIds.put(com.api.brando.R.id.btn_skip, 4);
        sViewsWithIds.put(com.api.brando.R.id.swipe_layout, 5);
        sViewsWithIds.put(com.api.brando.R.id.profile_image, 6);
        sViewsWithIds.put(com.api.brando.R.id.btn_remove, 7);
        sViewsWithIds.put(com.api.brando.R.id.progress_logo, 8);
        sViewsWithIds.put(com.api.brando.R.id.txt_upload_logo, 9);
        sViewsWithIds.put(com.api.brando.R.id.edit_company_name, 10);
        sViewsWithIds.put(com.api.brando.R.id.btn_edit_company_name, 11);
        sViewsWithIds.put(com.api.brando.R.id.spinnerEmail, 12);
        sViewsWithIds.put(com.api.brando.R.id.email_drop, 13);
        sViewsWithIds.put(com.api.brando.R.id.edit_email, 14);
        sViewsWithIds.put(com.api.brando.R.id.btn_edit_email, 15);
        sViewsWithIds.put(com.api.brando.R.id.spinnerWeb, 16);
        sViewsWithIds.put(com.api.brando.R.id.web_drop, 17);
        sViewsWithIds.put(com.api.brando.R.id.edit_website, 18);
        sViewsWithIds.put(com.api.brando.R.id.btn_edit_website, 19);
        sViewsWithIds.put(com.api.brando.R.id.spinnerMobile, 20);
        sViewsWithIds.put(com.api.brando.R.id.mobile_drop, 21);
        sViewsWithIds.put(com.api.brando.R.id.edit_mobile, 22);
        sViewsWithIds.put(com.api.brando.R.id.btn_edit_mobile, 23);
        sViewsWithIds.put(com.api.brando.R.id.spinnerAdd1, 24);
        sViewsWithIds.put(com.api.brando.R.id.add_drop, 25);
        sViewsWithIds.put(com.api.brando.R.id.edit_address1, 26);
        sViewsWithIds.put(com.api.brando.R.id.btn_edit_address1, 27);
        sViewsWithIds.put(com.api.brando.R.id.edit_address2, 28);
        sViewsWithIds.put(com.api.brando.R.id.btn_edit_address2, 29);
        sViewsWithIds.put(com.api.brando.R.id.btn_save, 30);
        sViewsWithIds.put(com.api.brando.R.id.progress, 31);
    }
    /**
     * Holds -1 before the constructor body runs, 1 after its invalidateAll, and 0 after each
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public ProfileBinding(View root, DataBindingComponent bindingComponent) {
        // 32 is slot 0 for the root plus the highest id slot, 31.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    // bindings holds the root at index 0 and the views listed in sViewsWithIds
    private ProfileBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot for each argument, in order: banner 1, back 3, remove 7, save 30, skip 4, address1
        // 26, address2 28, company 10, email 14, mobile 22, website 18, image 6, progress 31, logo
        // progress 8, then spinners add1 24, email 12, mobile 20, web 16, then swipe 5 and upload
        // text 9. Neighbouring arguments of the same type, such as the EditTexts and the Spinners,
        // would accept swapped indexes without a compile error.
        super(bindingComponent, root, (View) bindings[1], (ImageView) bindings[3], (ImageView) bindings[7],
                (TextView) bindings[30], (TextView) bindings[4], (EditText) bindings[26], (EditText) bindings[28],
                (EditText) bindings[10], (EditText) bindings[14], (EditText) bindings[22], (EditText) bindings[18],
                (ImageView) bindings[6], (SpinKitView) bindings[31], (SpinKitView) bindings[8],
                (Spinner) bindings[24], (Spinner) bindings[12], (Spinner) bindings[20], (Spinner) bindings[16],
                (SwipeRefreshLayout) bindings[5], (TextView) bindings[9]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Keeps this binding reachable from the root through the R.id.dataBinding tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only dirtyFlags is checked, since there are no nested bindings to ask.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind defers executeBindings to a later frame, so dirtyFlags stays 1 until then.
        requestRebind();
    }
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
