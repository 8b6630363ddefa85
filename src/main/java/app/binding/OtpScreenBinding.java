/*
 * Binds a code-entry layout with a title, an input layout around an edit field, a submit button
 * and a progress view. Because it extends EmptyBinding, none of these views becomes a field. The
 * constructor only casts them, stores the binding on the root and schedules the first rebind;
 * after that, only the dirty flag changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.api.brando.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class OtpScreenBinding extends EmptyBinding  {
    /**
     * Ids 1 to 5 map into a six-slot array whose slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.text_input_code, 2);
        sViewsWithIds.put(R.id.edit_code, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }


    /**
     * Any nonzero value means a rebind is pending. -1 holds until the first executeBindings call
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public OtpScreenBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 6, null, sViewsWithIds));
    }
    private OtpScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each cast checks the widget type of its id'd view at construction. This binding keeps no
        // references to these views, so callers that need them must find them on the root.
        TextView btnSubmit = (TextView) bindings[4];
        TextInputEditText editCode = (TextInputEditText) bindings[3];
        SpinKitView progress = (SpinKitView) bindings[5];
        TextInputLayout textInputCode = (TextInputLayout) bindings[2];
        TextView txtTitle = (TextView) bindings[1];
        android.widget.RelativeLayout view0;
        view0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the root. setRootTag then stores
        // this binding on the root under R.id.dataBinding.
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
     * Accepts any variable id and ignores the value, because nothing in this binding reads
     * variables.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
