/*
 * Binds the image-editing screen. It maps twelve slots, turns the included editor panel into a
 * nested binding and hands nine views to EditingBinding's fields. Lifecycle calls cascade to the
 * panel: invalidateAll() dirties both bindings, executeBindings() clears its own flag and then
 * runs the panel's bindings, and hasPendingBindings() reports true while either one is dirty. No
 * variables or observable fields are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.api.brando.R;
import com.api.brando.utils.ZoomImageView;
import com.github.ybq.android.spinkit.SpinKitView;

import androidx.databinding.DataBindingComponent;

public final class ImageEditBinding extends EditingBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public ImageEditBinding(View view, DataBindingComponent bindingComponent) {
        // Twelve slots: 0 is the outer root, 1 is editingRoot, 2 is the included panel, and 3 to
        // 11 come from viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, includedLayouts, viewIdMap));
    }

    // Receives the mapped views so they can be handed to the base constructor.
    private ImageEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order follows the base parameters. The panel is slot 2, the front image is btn_back at
        // 4, and the back image is card_image at 9.
        super(bindingComponent, view, (EditorBaseBinding) bindings[2], (ImageView) bindings[4], (ImageView) bindings[9], (ZoomImageView) bindings[8], (CardView) bindings[7], (RelativeLayout) bindings[5], (RelativeLayout) bindings[10], (SpinKitView) bindings[11], (RelativeLayout) bindings[1]);
        this.dirtyFlags = -1L;
        // Views the base binding does not keep are still type-checked.
        ImageView btnEdit = (ImageView) bindings[6];
        // btn_edit (slot 6) and lay_header (slot 3) are mapped but not kept by any field.
        RelativeLayout layHeader = (RelativeLayout) bindings[3];
        ViewDataBinding viewDataBinding = this.editorPanel;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // Slot 1 has no viewIdMap entry, like slot 0, and is reached through the base field that
        // super() just set.
        this.editingRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the panel's pending bindings right after this binding's own empty pass.
        executeBindingsOn(this.editorPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Read outside the lock. A clean parent still reports pending while the panel is dirty.
        if (this.editorPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is 2 rather than the 1 used by bindings without an include. hasPendingBindings() only tests for
            // nonzero.
            this.dirtyFlags = 2L;
        }
        // The panel is dirtied along with this binding, so the next executeBindings() refreshes
        // both.
        this.editorPanel.invalidateAll();
        requestRebind();
    }

    static {
        // Sized to the twelve slots so include indexes line up with the bindings array.
        String[] layoutNames = new String[]{"layout_editing"};
        includedLayouts = new IncludedLayouts(12);
        // The view at slot 1 holds an include named layout_editing. Its binding fills slot 2 and
        // is inflated from R.layout.layout_editing.
        includedLayouts.setIncludes(1, layoutNames, new int[]{2}, new int[]{R.layout.layout_editing});
        viewIdMap = new SparseIntArray();
        // Values 3 to 11 start after the root, editingRoot and include slots.
        viewIdMap.put(R.id.lay_header, 3);
        viewIdMap.put(R.id.btn_back, 4);
        viewIdMap.put(R.id.lay_btn_edit, 5);
        viewIdMap.put(R.id.btn_edit, 6);
        viewIdMap.put(R.id.img_card, 7);
        viewIdMap.put(R.id.image_background, 8);
        viewIdMap.put(R.id.card_image, 9);
        viewIdMap.put(R.id.layout_stickers, 10);
        viewIdMap.put(R.id.progress, 11);
    }
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
