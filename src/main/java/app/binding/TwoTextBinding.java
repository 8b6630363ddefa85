package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;


    /**
     * Zero local fields. Both members are plain views, assigned in parameter order.
     */
    public TwoTextBinding(Object obj, View view, TextView firstText, TextView secondText) {
        super(obj, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
