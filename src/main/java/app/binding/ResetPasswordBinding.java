package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.api.brando.R;
import com.github.ybq.android.spinkit.SpinKitView;

import core.BindingComponent;
import ids.BindingTags;

/**
 * Seven slots: 0 is the root NestedScrollView, 1 the inner LinearLayout, 2 the included header
 * binding, and 3 to 6 come from viewIdMap.
 */
public final class ResetPasswordBinding extends EmailFormBinding {
    public static final c_2 includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public ResetPasswordBinding(View view, BindingComponent bindingComponent) {
        this(bindingComponent, view, f0(bindingComponent, view, 7, includedLayouts, viewIdMap));
    }

    // Receives the mapped views so they can be handed to the base constructor.
    private ResetPasswordBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4, btn_reset_password, is passed as the base's titleView. Slot 3 is the email
        // field.
        super(bindingComponent, view, (TextView) bindings[4], (EditText) bindings[3], (BaseHeaderBinding) bindings[2], (SpinKitView) bindings[5]);
        this.dirtyFlags = -1L;
        // The ad container is not kept by the base binding but is still type-checked.
        LinearLayout adView = (LinearLayout) bindings[6];
        // Skipped when slot 2 was not filled.
        ViewDataBinding viewDataBinding = this.headerBinding;
        if (viewDataBinding != null) {
            viewDataBinding.K = this;
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        d0();
    }

    @Override
    public void Z() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.headerBinding.a0();
    }

    @Override
    public boolean c0() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after this monitor is released, so the two locks are never held together.
        if (this.headerBinding.c0()) {
            return true;
        }
        return false;
    }

    @Override
    public void d0() {
        synchronized (this) {
            // Any nonzero value counts as pending. The header is marked right after.
            this.dirtyFlags = 2L;
        }
        this.headerBinding.d0();
        g0();
    }

    static {
        String[] layoutNames = new String[]{"header"};
        includedLayouts = new c_2(7);
        // The include is inside slot 1 and fills slot 2. Unlike in DataProgressBinding, it is not
        // directly in the root.
        includedLayouts.a(1, new int[]{2}, new int[]{R.layout.header}, layoutNames);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.ViewIds.edit_email, 3);
        viewIdMap.put(R.ViewIds.btn_reset_password, 4);
        viewIdMap.put(R.ViewIds.progress, 5);
        viewIdMap.put(R.ViewIds.adview, 6);
    }
}
