package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import component.BindingComponent;
import tags.BindingTags;

public final class ListWithHeaderBinding2 extends BaseListWithHeaderBinding {

    public static final ViewDataBinding.c_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.c_2(4);
        sIncludes.a(0, new int[]{1}, new int[]{com.api.brando.R.layout.header}, new String[]{"header"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.api.brando.R.ViewIds.recycler, 2);
        sViewsWithIds.put(com.api.brando.R.ViewIds.txt_no_data, 3);
    }
    public long dirtyFlags = -1L;

    public ListWithHeaderBinding2(View root, BindingComponent bindingComponent) {
        // Size 4: slot 0 root, 1 the included header, 2 recycler, 3 txt_no_data.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // bindings holds the root at index 0, the included header at 1 and the views listed in sViewsWithIds
    private ListWithHeaderBinding2(View root, BindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (BaseHeaderBinding) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]);
        if (header != null) {
            // Links the included header back to this binding as its containing binding.
            header.mContainingBinding = this;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending for this binding.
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
        header.a0();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding sets its flag to 2, not 1 as the single-layout bindings do. The header
            // is invalidated on its own next, so both get rebound.
            dirtyFlags = 2L;
        }
        header.invalidateAll();
        requestRebind();
    }
}
