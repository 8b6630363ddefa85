/*
 * Binds a plan row. The constructor maps the card, the plan container and three text views into
 * slots 1 to 5 and passes them in that order to CardTextBinding. It then stores itself on the root
 * and schedules a first rebind. No variables are bound, so the only later state is the dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class PlanItemBinding extends CardTextBinding  {
    /**
     * Ids 1 to 5 map to slots in a six-element array. Each slot index is reused in the
     * constructor's casts, so the table and the casts must change together.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.api.brando.R.id.img_card, 1);
        sViewsWithIds.put(com.api.brando.R.id.lay_plan, 2);
        sViewsWithIds.put(com.api.brando.R.id.txt_plan, 3);
        sViewsWithIds.put(com.api.brando.R.id.txt_plan_description, 4);
        sViewsWithIds.put(com.api.brando.R.id.txt_price, 5);
    }


    /**
     * -1 sets every bit, so hasPendingBindings returns true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public PlanItemBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 6, null, sViewsWithIds));
    }
    private PlanItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (img_card) is the CardView that becomes cardView. Any other view type there
        // throws ClassCastException.
        super(bindingComponent, root, ((androidx.cardview.widget.CardView) bindings[1])
                , ((android.widget.RelativeLayout) bindings[2])
                , ((android.widget.TextView) bindings[3])
                , ((android.widget.TextView) bindings[4])
                , ((android.widget.TextView) bindings[5])
        );
        android.widget.LinearLayout view0;
        // The root LinearLayout in slot 0 has its tag cleared, and the binding is stored under
        // R.id.dataBinding.
        view0 = (android.widget.LinearLayout) bindings[0];
        view0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value reads as pending. This class declares no local fields, so it uses
            // the low bit.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
