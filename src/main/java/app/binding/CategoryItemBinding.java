/*
 * Concrete binding for a card item layout whose root is a LinearLayout. The public constructor has
 * ViewDataBinding.mapBindings walk the view tree into a four-slot array, and the private one hands
 * slots 1 to 3 to BaseCardBinding. dirtyFlags records whether a rebind is pending, and
 * executeBindings only clears it because no layout variables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import androidx.databinding.DataBindingComponent;

public final class CategoryItemBinding extends BaseCardBinding {

    /**
     * Maps each view id to its slot in the bindings array: card 1, progress 2, image 3. The
     * private constructor reads those slots by number.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.api.brando.R.id.img_card, 1);
        sViewsWithIds.put(com.api.brando.R.id.progress, 2);
        sViewsWithIds.put(com.api.brando.R.id.image, 3);
    }
    /**
     * Starts at -1 with all bits set; the constructor's invalidateAll then sets it to 1, and
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public CategoryItemBinding(View root, DataBindingComponent bindingComponent) {
        // Size 4 is the root at slot 0 plus the three ids; there are no included layouts, hence
        // null.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // bindings holds the root at index 0 and the views listed in sViewsWithIds
    private CategoryItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (CardView) bindings[1], (SpinKitView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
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
