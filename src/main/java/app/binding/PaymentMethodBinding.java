/*
 * Binds a payment-choice layout with a heading and two images but keeps none of them. EmptyBinding
 * receives only the component and the root, and the three mapped views are cast and then dropped.
 * What remains is the pending-flag lifecycle shared with the other bindings here, with no
 * variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.brando.R;

import androidx.databinding.DataBindingComponent;

public final class PaymentMethodBinding extends EmptyBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    public PaymentMethodBinding(View view, DataBindingComponent bindingComponent) {
        // Four slots: the root at 0 and three ids from viewIdMap at 1 to 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    // Receives the mapped views so they can be type-checked after the base constructor.
    private PaymentMethodBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base takes no views, so no field of this binding exposes the heading or the images.
        super(bindingComponent, view);
        this.dirtyFlags = -1L;
        // Views the base binding does not keep are still type-checked.
        ImageView ivGPay = (ImageView) bindings[3];
        ImageView ivRazorPay = (ImageView) bindings[2];
        TextView tvSelectPaymentMethod = (TextView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests the first rebind once construction is complete.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass.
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
        // The order here sets slot indexes only. The constructor reads slot 3 as ivGPay and slot 2
        // as ivRazorPay to match.
        viewIdMap.put(R.id.tvSelectPaymentMethod, 1);
        viewIdMap.put(R.id.ivRazorPay, 2);
        viewIdMap.put(R.id.ivGPay, 3);
    }
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
