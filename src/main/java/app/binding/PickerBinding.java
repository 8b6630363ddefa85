package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.api.brando.R;

import core.BindingComponent;
import ids.BindingTags;

/**
 * Five slots: 0 is the root LinearLayout, and 1 to 4 come from viewIdMap below.
 */
public final class PickerBinding extends RelativePairBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    public PickerBinding(View view, BindingComponent bindingComponent) {
        // The 5 covers the root at slot 0 plus indices 1 to 4 in viewIdMap.
        this(bindingComponent, view, f0(bindingComponent, view, 5, null, viewIdMap));
    }

    // Receives the mapped views so they can be handed to the base constructor.
    private PickerBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RelativeLayout) bindings[1], (RelativeLayout) bindings[3]);
        // Overwritten by d0() at the end of this constructor, before it returns.
        this.dirtyFlags = -1L;
        // Views the base binding does not keep are still type-checked.
        ImageView camera = (ImageView) bindings[2];
        ImageView gallery = (ImageView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // This keyed tag is separate from the plain tag cleared just above, so clearing one leaves
        // the other in place.
        view.setTag(BindingTags.dataBinding, this);
        // Runs last, so every field is assigned before the binding is marked dirty and g0() runs.
        d0();
    }

    @Override
    public void Z() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean c0() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void d0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        g0();
    }

    static {
        viewIdMap.put(R.ViewIds.btn_camera, 1);
        viewIdMap.put(R.ViewIds.camera, 2);
        viewIdMap.put(R.ViewIds.btn_gallery, 3);
        viewIdMap.put(R.ViewIds.gallery, 4);
    }
}
