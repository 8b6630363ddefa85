package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.brando.R;

import core.BindingComponent;
import ids.BindingTags;

/**
 * Four slots: the root RelativeLayout at 0, and 1 to 3 from viewIdMap. EmptyBinding receives no
 * views, so nothing mapped here is kept in a field.
 */
public final class PaymentMethodBinding extends EmptyBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    public PaymentMethodBinding(View view, BindingComponent bindingComponent) {
        this(bindingComponent, view, f0(bindingComponent, view, 4, null, viewIdMap));
    }

    // Receives the mapped views so they can be type-checked after the base constructor.
    private PaymentMethodBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        this.dirtyFlags = -1L;
        // Views the base binding does not keep are still type-checked.
        ImageView ivGPay = (ImageView) bindings[3];
        ImageView ivRazorPay = (ImageView) bindings[2];
        TextView tvSelectPaymentMethod = (TextView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(BindingTags.dataBinding, this);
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
        viewIdMap.put(R.ViewIds.tvSelectPaymentMethod, 1);
        viewIdMap.put(R.ViewIds.ivRazorPay, 2);
        viewIdMap.put(R.ViewIds.ivGPay, 3);
    }
}
