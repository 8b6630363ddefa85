/*
 * Concrete binding for a dialog layout with four text views, rooted at a RelativeLayout.
 * mapBindings places the root and four ids in a five-slot array, and the private constructor
 * passes the txt_no_thanks and txt_rate_now views, slots 4 then 3, to TwoTextBinding.
 * invalidateAll sets the one dirty bit, and executeBindings clears it without writing to the
 * views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public final class RateDialogBinding extends TwoTextBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots are txt_title 1, txt_msg 2, txt_rate_now 3 and txt_no_thanks 4; the constructor
        // forwards 4 and 3.
        sViewsWithIds.put(com.api.brando.R.id.txt_title, 1);
        sViewsWithIds.put(com.api.brando.R.id.txt_msg, 2);
        sViewsWithIds.put(com.api.brando.R.id.txt_rate_now, 3);
        sViewsWithIds.put(com.api.brando.R.id.txt_no_thanks, 4);
    }
    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public RateDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // bindings holds the root at index 0 and the views listed in sViewsWithIds
    private RateDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Both arguments are TextViews, so swapping slots 3 and 4 compiles but gives each view the
        // other's superclass field.
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the R.id.dataBinding key, so it can be
        // found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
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
        requestRebind();
    }
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
