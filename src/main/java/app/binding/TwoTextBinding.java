/*
 * Abstract holder for two TextViews, txtNoThanks and txtRateNow, which the constructor stores as
 * public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView txtNoThanks;
    public final TextView txtRateNow;


    /**
     * Parameters match field order, and the 0 passed to super() means no local fields are tracked.
     */
    public TwoTextBinding(Object bindingComponent, View root, TextView txtNoThanks, TextView txtRateNow) {
        super(bindingComponent, root, 0);
        this.txtNoThanks = txtNoThanks;
        this.txtRateNow = txtRateNow;
    }
}
