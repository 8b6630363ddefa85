/*
 * Concrete binding for a list screen with a refresh layout, rooted at a RelativeLayout.
 * mapBindings gathers the root and the eight ids from sViewsWithIds into a nine-slot array, and
 * the private constructor passes seven of those views to BaseRefreshListBinding. invalidateAll
 * marks the single dirty bit and schedules a rebind, and the resulting executeBindings just clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ybq.android.spinkit.SpinKitView;

import androidx.databinding.DataBindingComponent;

public final class HomeBinding extends BaseRefreshListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.api.brando.R.id.lay_header, 1);
        sViewsWithIds.put(com.api.brando.R.id.txt_remove_ads, 2);
        sViewsWithIds.put(com.api.brando.R.id.btn_menu, 3);
        sViewsWithIds.put(com.api.brando.R.id.btn_global, 4);
        sViewsWithIds.put(com.api.brando.R.id.swipe_layout, 5);
        sViewsWithIds.put(com.api.brando.R.id.recycler, 6);
        sViewsWithIds.put(com.api.brando.R.id.txt_no_data, 7);
        sViewsWithIds.put(com.api.brando.R.id.progress, 8);
    }
    /**
     * Starts as -1; after construction it holds 1 until the first executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public HomeBinding(View root, DataBindingComponent bindingComponent) {
        // 9 is root slot 0 plus eight ids; there are no includes.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // bindings holds the root at index 0 and the views listed in sViewsWithIds
    private HomeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: btnGlobal 4, btnMenu 3,
        // progress 8, recycler 6, swipeLayout 5, txtNoData 7, txtRemoveAds 2.
        super(bindingComponent, root, (ImageView) bindings[4], (ImageView) bindings[3], (SpinKitView) bindings[8],
                (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5], (TextView) bindings[7],
                (TextView) bindings[2]);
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
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // hasPendingBindings stays true until then.
        requestRebind();
    }
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
