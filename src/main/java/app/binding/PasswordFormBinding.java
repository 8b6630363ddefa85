package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Abstract binding for a password form. It holds a header binding, old, new and confirm password
 * fields, a submit text view and a progress view, all as final fields set by a subclass.
 */
public abstract class PasswordFormBinding extends ViewDataBinding {
    public final TextView btnSubmit;

    public final EditText editConfirmPassword;

    public final EditText editNewPassword;

    public final EditText editOldPassword;

    public final BaseHeaderBinding header;

    public final SpinKitView progress;

    /**
     * The edit fields arrive as confirm, new, old, and the header comes after them. A subclass
     * must pass its slots in exactly this order.
     */
    public PasswordFormBinding(Object _bindingComponent, View _root,
            TextView btnSubmit, EditText editConfirmPassword, EditText editNewPassword,
            EditText editOldPassword, BaseHeaderBinding header, SpinKitView progress) {
        // Declares one observed local field, as the other header-holding bindings do.
        super(_bindingComponent, _root, 1);
        this.btnSubmit = btnSubmit;
        this.editConfirmPassword = editConfirmPassword;
        this.editNewPassword = editNewPassword;
        this.editOldPassword = editOldPassword;
        this.header = header;
        this.progress = progress;
    }

}
