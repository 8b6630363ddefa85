/*
 * Concrete binding for the header layout, rooted at a RelativeLayout. mapBindings collects the
 * root and the three ids in sViewsWithIds into an array whose slots 1 to 3 become btnBack, btnMenu
 * and txtCount. invalidateAll sets the dirty bit and schedules a rebind, and executeBindings
 * clears that bit without binding any values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public final class HeaderBinding extends BaseHeaderBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.api.brando.R.id.btn_back, 1);
        sViewsWithIds.put(com.api.brando.R.id.btn_menu, 2);
        sViewsWithIds.put(com.api.brando.R.id.txt_count, 3);
    }
    /**
     * The initial -1 is replaced by 1 when the constructor calls invalidateAll, and
     * hasPendingBindings reports true for any nonzero value.
     */
    public long dirtyFlags = -1L;

    public HeaderBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // bindings holds the root at index 0 and the views listed in sViewsWithIds
    private HeaderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order matters: btn_back was put at 1, btn_menu at 2 and txt_count at 3, so changing
        // sViewsWithIds means changing these indexes too.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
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
