/*
 * Binds a layout that embeds an included header together with a data text view and a spinner, and
 * passes the three of them to LoadingHeaderBinding. The header is a nested binding. The
 * constructor registers it as contained, and invalidateAll(), executeBindings() and
 * hasPendingBindings() each forward to it after handling this binding's own dirtyFlags, so the
 * parent counts as pending while either side is dirty. No variables are bound, so executing only
 * clears the flag and runs the header.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.api.brando.R;
import com.github.ybq.android.spinkit.SpinKitView;

import androidx.databinding.DataBindingComponent;

public final class DataProgressBinding extends LoadingHeaderBinding {
    /**
     * Tells mapBindings which slots are filled by included layouts rather than by plain views.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps layout view ids to slot indexes in the bindings array. The root and the include are not
     * listed here.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public DataProgressBinding(View view, DataBindingComponent bindingComponent) {
        // Four slots: 0 is the root, 1 the included header binding, 2 the data text and 3 the
        // spinner.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    // Receives the mapped views so they can be handed to the base constructor.
    private DataProgressBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order (header, spinner, text), so slot 1, then
        // 3, then 2.
        super(bindingComponent, view, (BaseHeaderBinding) bindings[1], (SpinKitView) bindings[3], (TextView) bindings[2]);
        // This placeholder is replaced by invalidateAll() before the constructor returns.
        this.dirtyFlags = -1L;
        ViewDataBinding viewDataBinding = this.header;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // After this binding's own empty pass, the header's pending bindings run too.
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock. A clean parent still reports pending while the included header
        // is dirty.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending for hasPendingBindings(). The header is marked separately right
            // after.
            this.dirtyFlags = 2L;
        }
        // The header is dirtied as well, so both stay pending until the next executeBindings()
        // clears them.
        this.header.invalidateAll();
        requestRebind();
    }

    static {
        String[] layoutNames = new String[]{"header"};
        includedLayouts = new IncludedLayouts(4);
        // The root at slot 0 holds an include named header. Its binding lands in slot 1 and is
        // inflated from R.layout.header.
        includedLayouts.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.header});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txt_data, 2);
        viewIdMap.put(R.id.progress, 3);
    }
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
