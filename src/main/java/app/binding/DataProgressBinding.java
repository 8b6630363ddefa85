package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.api.brando.R;
import com.github.ybq.android.spinkit.SpinKitView;

import core.BindingComponent;
import ids.BindingTags;

/**
 * The root RelativeLayout is slot 0. Slot 1 holds the included header binding rather than a view,
 * so it has no viewIdMap entry.
 */
public final class DataProgressBinding extends LoadingHeaderBinding {
    public static final c_2 includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public DataProgressBinding(View view, BindingComponent bindingComponent) {
        this(bindingComponent, view, f0(bindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    // Receives the mapped views so they can be handed to the base constructor.
    private DataProgressBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (BaseHeaderBinding) bindings[1], (SpinKitView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        // Skipped when slot 1 was not filled.
        ViewDataBinding viewDataBinding = this.headerBinding;
        if (viewDataBinding != null) {
            viewDataBinding.K = this;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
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
        // Checked after this monitor is released, so this lock and the header's are never held
        // together.
        if (this.headerBinding.c0()) {
            return true;
        }
        return false;
    }

    @Override
    public void d0() {
        synchronized (this) {
            // Any nonzero value counts as pending for c0(). The header is marked separately right
            // after.
            this.dirtyFlags = 2L;
        }
        this.headerBinding.d0();
        g0();
    }

    static {
        String[] layoutNames = new String[]{"header"};
        includedLayouts = new c_2(4);
        // The include sits directly in the root (index 0) and fills slot 1, the slot cast to
        // BaseHeaderBinding.
        includedLayouts.a(0, new int[]{1}, new int[]{R.layout.header}, layoutNames);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.ViewIds.txt_data, 2);
        viewIdMap.put(R.ViewIds.progress, 3);
    }
}
