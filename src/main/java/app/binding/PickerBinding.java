package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.api.brando.R;

import androidx.databinding.DataBindingComponent;

/**
 * Five slots: 0 is the root LinearLayout, and 1 to 4 come from viewIdMap below.
 */
public final class PickerBinding extends RelativePairBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    public PickerBinding(View view, DataBindingComponent bindingComponent) {
        // The 5 covers the root at slot 0 plus indices 1 to 4 in viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // Receives the mapped views so they can be handed to the base constructor.
    private PickerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RelativeLayout) bindings[1], (RelativeLayout) bindings[3]);
        // Overwritten by invalidateAll() at the end of this constructor, before it returns.
        this.dirtyFlags = -1L;
        // Views the base binding does not keep are still type-checked.
        ImageView camera = (ImageView) bindings[2];
        ImageView gallery = (ImageView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // This keyed tag is separate from the plain tag cleared just above, so clearing one leaves
        // the other in place.
        setRootTag(view);
        // Runs last, so every field is assigned before the binding is marked dirty and requestRebind() runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIdMap.put(R.id.btn_camera, 1);
        viewIdMap.put(R.id.camera, 2);
        viewIdMap.put(R.id.btn_gallery, 3);
        viewIdMap.put(R.id.gallery, 4);
    }
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
