/*
 * Binds a password form inside a scroll view. mapBindings fills nine slots: the header include's
 * binding goes in slot 2 and the form views in slots 3 to 8. The constructor passes six of them to
 * PasswordFormBinding and then links the header. Every later invalidation, pending check or
 * execution also reaches the header.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class PasswordScreenBinding extends PasswordFormBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside slot 1, the inner LinearLayout, not inside the root, and its
        // binding is placed in slot 2. If the include moves to another parent in the layout, the
        // first argument here must change.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"header"}, new int[] {2}, new int[] {com.api.brando.R.layout.header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.api.brando.R.id.edit_old_password, 3);
        sViewsWithIds.put(com.api.brando.R.id.edit_new_password, 4);
        sViewsWithIds.put(com.api.brando.R.id.edit_confirm_password, 5);
        sViewsWithIds.put(com.api.brando.R.id.btn_submit, 6);
        sViewsWithIds.put(com.api.brando.R.id.progress, 7);
        sViewsWithIds.put(com.api.brando.R.id.adview, 8);
    }


    public long mDirtyFlags = -1L;

    public PasswordScreenBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 9, sIncludes, sViewsWithIds));
    }
    private PasswordScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go up as 6, 5, 4, 3, 2, 7 to match the parameter order: submit, confirm, new, old,
        // header, progress. A mismatch casts the wrong view or throws ClassCastException.
        super(bindingComponent, root, ((android.widget.TextView) bindings[6])
                , ((android.widget.EditText) bindings[5])
                , ((android.widget.EditText) bindings[4])
                , ((android.widget.EditText) bindings[3])
                , ((BaseHeaderBinding) bindings[2])
                , ((com.github.ybq.android.spinkit.SpinKitView) bindings[7])
        );
        LinearLayout adview = (LinearLayout) bindings[8];
        androidx.core.widget.NestedScrollView view0;
        android.widget.LinearLayout view1;
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        view0 = (androidx.core.widget.NestedScrollView) bindings[0];
        view0.setTag(null);
        // Both the root and the LinearLayout holding the include carry layout tags, so both tags
        // are cleared.
        view1 = (android.widget.LinearLayout) bindings[1];
        view1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Brings the header up to date after this binding's own flags are cleared.
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The form counts as pending while the header still has work queued.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Uses 2 rather than 1, keeping the low bit free for the single local field from
            // PasswordFormBinding. hasPendingBindings only tests for nonzero.
            mDirtyFlags = 2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
