/*
 * Binds a scrolling password-reset layout with an email field, a reset button, a spinner, an ad
 * container and an included header, and forwards four of these views to EmailFormBinding. The
 * header is a nested binding: invalidation, execution and pending checks each pass through to it
 * after this binding's own flag is handled. No variables are bound.
 */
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

import androidx.databinding.DataBindingComponent;

public final class ResetPasswordBinding extends EmailFormBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public ResetPasswordBinding(View view, DataBindingComponent bindingComponent) {
        // Seven slots: 0 is the scroll root, 1 the inner LinearLayout, 2 the included header, and
        // 3 to 6 come from viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includedLayouts, viewIdMap));
    }

    // Receives the mapped views so they can be handed to the base constructor.
    private ResetPasswordBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Base parameter order is button, field, header, spinner, which here means slots 4, 3, 2,
        // 5.
        super(bindingComponent, view, (TextView) bindings[4], (EditText) bindings[3], (BaseHeaderBinding) bindings[2], (SpinKitView) bindings[5]);
        this.dirtyFlags = -1L;
        // The ad container is not kept by the base binding but is still type-checked.
        LinearLayout adView = (LinearLayout) bindings[6];
        // Registers the included header as contained by this binding. A null header is skipped.
        ViewDataBinding viewDataBinding = this.headerBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the header's pending bindings after this binding's own flag is cleared.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Read outside the lock. A pending header keeps the whole binding pending.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending. The header is dirtied separately on the next
            // line.
            this.dirtyFlags = 2L;
        }
        // Both bindings are dirtied before the single rebind request.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    static {
        String[] layoutNames = new String[]{"header"};
        includedLayouts = new IncludedLayouts(7);
        // The LinearLayout at slot 1 contains an include named header, which fills slot 2 from
        // R.layout.header.
        includedLayouts.setIncludes(1, layoutNames, new int[]{2}, new int[]{R.layout.header});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.edit_email, 3);
        viewIdMap.put(R.id.btn_reset_password, 4);
        viewIdMap.put(R.id.progress, 5);
        // This slot is cast to LinearLayout in the constructor and is not stored.
        viewIdMap.put(R.id.adview, 6);
    }
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
