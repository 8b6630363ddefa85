/*
 * Binds a list layout that includes a header layout. mapBindings puts the include's own binding in
 * slot 1 and fills slots 2 to 6 by id. The constructor passes them all up to ListScreenBinding and
 * then ties the header to this binding. Invalidation, pending checks and execution each handle
 * this binding first and then the header, so refreshing this binding also refreshes the header.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ListWithHeaderBinding extends ListScreenBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 for the root, 1 for the included header, 2 to 6 for the ids below.
        // setIncludes records that the view in slot 0 holds one include tagged header, whose
        // binding goes in slot 1 and whose layout is R.layout.header.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"header"}, new int[] {1}, new int[] {com.api.brando.R.layout.header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.api.brando.R.id.txt_path, 2);
        sViewsWithIds.put(com.api.brando.R.id.swipe_layout, 3);
        sViewsWithIds.put(com.api.brando.R.id.recycler, 4);
        sViewsWithIds.put(com.api.brando.R.id.txt_no_data, 5);
        sViewsWithIds.put(com.api.brando.R.id.progress, 6);
    }


    public long mDirtyFlags = -1L;

    public ListWithHeaderBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 7, sIncludes, sViewsWithIds));
    }
    private ListWithHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BaseHeaderBinding) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
        );
        android.widget.RelativeLayout view0;
        // Linking the header makes this binding its container, so the header's rebind requests go
        // through this binding. The null check covers a header slot that mapBindings left empty.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        view0 = (android.widget.RelativeLayout) bindings[0];
        view0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings after this binding's flags are cleared, so one
        // executeBindings call covers both.
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with work still queued keeps this binding pending, even when its own flags are
        // zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Uses 2 instead of 1, leaving the low bit for the one local field declared by
            // ListScreenBinding. Any nonzero value still reads as pending.
            mDirtyFlags = 2L;
        }
        // Invalidates the header before the rebind request, so the header is dirty when the pass
        // runs.
        header.invalidateAll();
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
