/*
 * Abstract binding base for an input dialog that keeps final references to cancel and okay text
 * views and a text field, all supplied by a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseInputDialogBinding extends ViewDataBinding {

    public final TextView btnCancel;
    public final TextView btnOkay;
    public final EditText editText;

    public BaseInputDialogBinding(Object bindingComponent, View root, TextView btnCancel, TextView btnOkay, EditText editText) {
        super(bindingComponent, root, 0);
        this.btnCancel = btnCancel;
        this.btnOkay = btnOkay;
        this.editText = editText;
    }
}
