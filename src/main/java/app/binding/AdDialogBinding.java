package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.brando.R;

import androidx.databinding.DataBindingComponent;

/**
 * Six slots: the root RelativeLayout at 0, and 1 to 5 from viewIdMap.
 */
public final class AdDialogBinding extends DialogTextBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    public AdDialogBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    // Receives the mapped views so they can be handed to the base constructor.
    private AdDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order is the base's: btnCancel is btn_cancel (slot 5), btnOkay is btn_okay (3),
        // btnViewAd is btn_view_ad (4), and txtTitle is txt_title (1).
        super(bindingComponent, view, (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        // The button row is not kept by the base binding but is still type-checked.
        LinearLayout layBtn = (LinearLayout) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Runs last, once the base fields exist.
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
            // Nonzero means pending. executeBindings() resets it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIdMap.put(R.id.txt_title, 1);
        viewIdMap.put(R.id.lay_btn, 2);
        viewIdMap.put(R.id.btn_okay, 3);
        viewIdMap.put(R.id.btn_view_ad, 4);
        viewIdMap.put(R.id.btn_cancel, 5);
    }
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
