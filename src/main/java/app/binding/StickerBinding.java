/*
 * Concrete binding for a layout rooted at a RelativeLayout that holds three image buttons, an
 * icon, a text view and a text field. mapBindings fills an eight-slot array from the root and
 * seven ids, and the private constructor passes all eight slots to TextToolsBinding. dirtyFlags
 * marks a pending rebind, which executeBindings clears without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public final class StickerBinding extends TextToolsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots are lay_text 1, icon 2, text_view 3, edit_text 4, btn_delete 5, btn_rotate 6 and
        // btn_scale 7.
        sViewsWithIds.put(com.api.brando.R.id.lay_text, 1);
        sViewsWithIds.put(com.api.brando.R.id.icon, 2);
        sViewsWithIds.put(com.api.brando.R.id.text_view, 3);
        sViewsWithIds.put(com.api.brando.R.id.edit_text, 4);
        sViewsWithIds.put(com.api.brando.R.id.btn_delete, 5);
        sViewsWithIds.put(com.api.brando.R.id.btn_rotate, 6);
        sViewsWithIds.put(com.api.brando.R.id.btn_scale, 7);
    }
    public long dirtyFlags = -1L;

    public StickerBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // bindings holds the root at index 0 and the views listed in sViewsWithIds
    private StickerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The root at slot 0 goes to the superclass as a RelativeLayout, as does lay_text at slot
        // 1. The three ImageButtons go in the order delete 5, rotate 6, scale 7, and since they
        // share a type a swap would compile silently.
        super(bindingComponent, root, (ImageButton) bindings[5], (ImageButton) bindings[6], (ImageButton) bindings[7],
                (EditText) bindings[4], (ImageView) bindings[2], (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[0], (TextView) bindings[3]);
        // Clears the plain view tag on rootLayout; setRootTag below stores the binding under the
        // separate R.id.dataBinding key.
        rootLayout.setTag(null);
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
