/*
 * Binds a card row layout. The constructor maps the inflated views into five slots by id, hands
 * three of them to the parent binding, stores itself on the root and schedules a first rebind. No
 * variables or expressions are bound, so afterwards the only state is the dirty flag:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

public final class CardItemBinding extends ImageTextBinding  {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root,
     * so these ids use slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.api.brando.R.id.img_card, 1);
        sViewsWithIds.put(com.api.brando.R.id.txt_title, 2);
        sViewsWithIds.put(com.api.brando.R.id.btn_delete, 3);
        sViewsWithIds.put(com.api.brando.R.id.txt_description, 4);
    }


    /**
     * Starts at -1 with every bit set, so the binding counts as pending until the first
     * executeBindings. Every read and write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public CardItemBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the views under the root and returns an array of 5: slot 0 for the
        // root plus the four ids above.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 5, null, sViewsWithIds));
    }
    private CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go up in the order 3, 4, 2, which is delete button, description, title. If the
        // id table changes, these indices must change with it, or a cast throws
        // ClassCastException.
        super(bindingComponent, root, ((android.widget.ImageView) bindings[3])
                , ((android.widget.TextView) bindings[4])
                , ((android.widget.TextView) bindings[2])
        );
        CardView imgCard = (CardView) bindings[1];
        android.widget.LinearLayout view0;
        view0 = (android.widget.LinearLayout) bindings[0];
        // The root layout's tag is cleared, and the binding itself is stored on the root under
        // R.id.dataBinding.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id, so a caller setting a variable is told it was accepted, although
     * nothing is stored.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
