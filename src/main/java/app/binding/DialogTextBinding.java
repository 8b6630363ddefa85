package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Parameter order differs from layout order, so the subclass passes each view by this list.
 */
public abstract class DialogTextBinding extends ViewDataBinding {
    public final TextView btnCancel;
    public final TextView txtTitle;
    public final TextView btnOkay;
    public final TextView btnViewAd;

    public DialogTextBinding(Object bindingComponent, View root, TextView btnCancel, TextView btnOkay, TextView btnViewAd, TextView txtTitle) {
        super(bindingComponent, root, 0);
        this.btnCancel = btnCancel;
        this.btnOkay = btnOkay;
        this.btnViewAd = btnViewAd;
        this.txtTitle = txtTitle;
    }
}
