/*
 * Binds a layout with a title, an ad area and two text buttons. The constructor maps seven id'd
 * views plus the root into eight slots and passes the FrameLayout from slot 4 up as the container.
 * The rest are cast only to check their types. The only state afterwards is a dirty flag:
 * invalidateAll sets it, requestRebind acts on it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.brando.R;

public final class ExitDialogBinding extends AdContainerBinding  {
    /**
     * Id-to-slot table. Each slot must stay below the 8 passed to mapBindings, and slot 0 stays
     * reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.layout_ad, 2);
        sViewsWithIds.put(R.id.native_ad_container, 3);
        sViewsWithIds.put(R.id.admob_native_place, 4);
        sViewsWithIds.put(R.id.lay_btn, 5);
        sViewsWithIds.put(R.id.btn_exit, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
    }


    /**
     * -1 marks every bit dirty, so hasPendingBindings returns true until the first executeBindings
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ExitDialogBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 8, null, sViewsWithIds));
    }
    private ExitDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 4 is kept, through AdContainerBinding.adContainer. Its view must be a
        // FrameLayout or this cast throws ClassCastException.
        super(bindingComponent, root, ((android.widget.FrameLayout) bindings[4])
        );
        // These casts check that each id'd view has the expected widget type. A layout change that
        // swaps one of these types fails here, when the binding is constructed.
        TextView btnCancel = (TextView) bindings[7];
        TextView btnExit = (TextView) bindings[6];
        LinearLayout layBtn = (LinearLayout) bindings[5];
        RelativeLayout layoutAd = (RelativeLayout) bindings[2];
        LinearLayout nativeAdContainer = (LinearLayout) bindings[3];
        TextView txtTitle = (TextView) bindings[1];
        android.widget.RelativeLayout view0;
        view0 = (android.widget.RelativeLayout) bindings[0];
        // The root layout's tag is cleared, and the binding is stored under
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
        // Schedules a binding pass instead of running it now. Because the constructor calls this
        // too, each new binding starts with one pending pass.
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
