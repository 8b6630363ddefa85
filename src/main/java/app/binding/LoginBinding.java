/*
 * Concrete binding for a login layout rooted at a RelativeLayout. mapBindings fills a
 * fourteen-slot array from the root and the thirteen ids in sViewsWithIds, and the private
 * constructor casts eight of those views and passes them to SignupFormBinding. It binds no
 * variables: invalidateAll sets dirtyFlags and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import androidx.databinding.DataBindingComponent;

public final class LoginBinding extends SignupFormBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the indexes the private constructor reads, so any reordering here must
        // be matched there. A slot cast to the wrong widget type throws ClassCastException when
        // the binding is built.
        sViewsWithIds.put(com.api.brando.R.id.logo, 1);
        sViewsWithIds.put(com.api.brando.R.id.lay_social, 2);
        sViewsWithIds.put(com.api.brando.R.id.btn_facebook, 3);
        sViewsWithIds.put(com.api.brando.R.id.image_facebook, 4);
        sViewsWithIds.put(com.api.brando.R.id.btn_google, 5);
        sViewsWithIds.put(com.api.brando.R.id.image_google, 6);
        sViewsWithIds.put(com.api.brando.R.id.txt_or, 7);
        sViewsWithIds.put(com.api.brando.R.id.edit_email_mobile, 8);
        sViewsWithIds.put(com.api.brando.R.id.edit_password, 9);
        sViewsWithIds.put(com.api.brando.R.id.txt_forgot_pass, 10);
        sViewsWithIds.put(com.api.brando.R.id.btn_login, 11);
        sViewsWithIds.put(com.api.brando.R.id.txt_account, 12);
        sViewsWithIds.put(com.api.brando.R.id.progress, 13);
    }
    /**
     * The initial -1 becomes 1 in the constructor through invalidateAll.
     */
    public long dirtyFlags = -1L;

    public LoginBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // bindings holds the root at index 0 and the views listed in sViewsWithIds
    private LoginBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Superclass argument order: the card slots 3 and 5 (btn_facebook, btn_google), then
        // btn_login 11, edit_email_mobile 8, edit_password 9, progress 13, txt_account 12 and
        // txt_forgot_pass 10.
        super(bindingComponent, root, (CardView) bindings[3], (CardView) bindings[5], (TextView) bindings[11],
                (EditText) bindings[8], (EditText) bindings[9], (SpinKitView) bindings[13], (TextView) bindings[12],
                (TextView) bindings[10]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets code that holds only the root view get this binding back through the
        // R.id.dataBinding tag.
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

    /**
     * Clears the dirty bit only. No view properties are written, so running the bindings leaves
     * the layout unchanged.
     */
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
