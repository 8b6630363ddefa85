/*
 * Abstract holder for a form with an email field, a reset button, a spinner and a nested header
 * binding, each stored once by the constructor in a public final field. ResetPasswordBinding
 * passes its mapped slots 4, 3, 2, 5 in this parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class EmailFormBinding extends ViewDataBinding {
    public final BaseHeaderBinding headerBinding;

    public final EditText emailField;

    public final SpinKitView progressView;

    public final TextView btnResetPassword;

    public EmailFormBinding(Object bindingComponent, View root, TextView btnResetPassword, EditText emailField, BaseHeaderBinding headerBinding, SpinKitView progressView) {
        // Reserves one local-field slot in ViewDataBinding.
        super(bindingComponent, root, 1);
        this.btnResetPassword = btnResetPassword;
        this.emailField = emailField;
        this.headerBinding = headerBinding;
        this.progressView = progressView;
    }
}
