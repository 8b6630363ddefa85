/*
 * Concrete binding for an input dialog layout rooted at a RelativeLayout. mapBindings places the
 * root and four ids into a five-slot array, and the cancel, okay and text field views go to
 * BaseInputDialogBinding. One dirty bit is set by invalidateAll and cleared by executeBindings,
 * which binds no values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public final class InputDialogBinding extends BaseInputDialogBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots are edit_text 1, lay_btn 2, btn_okay 3 and btn_cancel 4; the private constructor
        // reads 4, 3 and 1.
        sViewsWithIds.put(com.api.brando.R.id.edit_text, 1);
        sViewsWithIds.put(com.api.brando.R.id.lay_btn, 2);
        sViewsWithIds.put(com.api.brando.R.id.btn_okay, 3);
        sViewsWithIds.put(com.api.brando.R.id.btn_cancel, 4);
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public InputDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // bindings holds the root at index 0 and the views listed in sViewsWithIds
    private InputDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The argument order is cancel, okay, text field, so slot 4 goes first. Both buttons are
        // TextViews, so swapping slots 3 and 4 would still compile.
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[3], (EditText) bindings[1]);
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
        requestRebind();
    }
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
