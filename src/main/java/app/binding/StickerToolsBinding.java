/*
 * Binds a layout with an image, a text area, a profile image, a spinner and delete, rotate and
 * scale buttons, and passes all eight mapped views to CropToolsBinding. The root itself is slot 0
 * and becomes rootLayout. No variables are bound, so the lifecycle methods only set, clear and
 * test dirtyFlags under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.api.brando.R;
import com.github.ybq.android.spinkit.SpinKitView;

import androidx.databinding.DataBindingComponent;

public final class StickerToolsBinding extends CropToolsBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    public StickerToolsBinding(View view, DataBindingComponent bindingComponent) {
        // Eight slots with no includes: the root at 0 and seven ids from viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    // Receives the mapped views so they can be handed to the base constructor.
    private StickerToolsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots in parameter order: 5 delete, 6 rotate, 7 scale, 3 image, 1 text area, 0 root, 2
        // profile image, 4 spinner.
        super(bindingComponent, view, (ImageButton) bindings[5], (ImageButton) bindings[6], (ImageButton) bindings[7], (ImageView) bindings[3], (RelativeLayout) bindings[1], (RelativeLayout) bindings[0], (ImageView) bindings[2], (SpinKitView) bindings[4]);
        this.dirtyFlags = -1L;
        // Slot 0 was stored as rootLayout, so its tag is cleared through that field instead of
        // through the array.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only marks the binding clean.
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
            // Nonzero marks it pending until executeBindings() resets it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Values 1 to 7 must match the indexes read in the constructor.
        viewIdMap.put(R.id.lay_text, 1);
        viewIdMap.put(R.id.profile_image, 2);
        // Written fully qualified, yet it is the same R class as the import.
        viewIdMap.put(com.api.brando.R.id.image, 3);
        viewIdMap.put(R.id.progress_logo, 4);
        viewIdMap.put(R.id.btn_delete, 5);
        viewIdMap.put(R.id.btn_rotate, 6);
        viewIdMap.put(R.id.btn_scale, 7);
    }
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
