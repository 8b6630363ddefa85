/*
 * Concrete binding for a list layout that includes the header layout as a nested binding.
 * mapBindings uses sIncludes to build the header's own binding at slot 1 and sViewsWithIds to
 * place the recycler and txtNoData at slots 2 and 3. The constructor registers the header as
 * contained, and the pending check, execute and invalidate steps are each forwarded to it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class NotificationBinding extends BaseListWithHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Root slot 0 includes one layout, tagged header and inflated from R.layout.header, whose
        // binding is stored at slot 1. Array size 4 covers the root, header, recycler and
        // txtNoData.
        sIncludes.setIncludes(0, new String[]{"header"}, new int[]{1}, new int[]{com.api.brando.R.layout.header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.api.brando.R.id.recycler, 2);
        sViewsWithIds.put(com.api.brando.R.id.txt_no_data, 3);
    }
    public long dirtyFlags = -1L;

    public NotificationBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // bindings holds the root at index 0, the included header at 1 and the views listed in sViewsWithIds
    private NotificationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (BaseHeaderBinding) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]);
        if (header != null) {
            // setContainedBinding makes the header send its rebind requests through this binding
            // instead of scheduling its own.
            setContainedBinding(header);
        }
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
        // A pending header counts as pending here, so this returns true if either binding has
        // work.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        header.invalidateAll();
        requestRebind();
    }
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
