/*
 * Abstract holder for a sign-in form's views: two card buttons, a login button, an email-or-mobile
 * field, a password field, a spinner and two text links. The constructor stores each one in a
 * public final field for a subclass that maps the layout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class SignupFormBinding extends ViewDataBinding {
    public final EditText editEmailMobile;

    public final TextView txtAccount;

    public final TextView btnLogin;

    public final TextView txtForgotPass;

    public final CardView btnGoogle;

    public final EditText editPassword;

    public final SpinKitView progressView;

    public final CardView btnFacebook;

    /**
     * Parameters run in alphabetical order of name, not field order, so a subclass must pass its
     * slots to match this list.
     */
    public SignupFormBinding(Object bindingComponent, View root, CardView btnFacebook, CardView btnGoogle, TextView btnLogin, EditText editEmailMobile, EditText editPassword, SpinKitView progressView, TextView txtAccount, TextView txtForgotPass) {
        // No observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.btnFacebook = btnFacebook;
        this.btnGoogle = btnGoogle;
        this.btnLogin = btnLogin;
        this.editEmailMobile = editEmailMobile;
        this.editPassword = editPassword;
        this.progressView = progressView;
        this.txtAccount = txtAccount;
        this.txtForgotPass = txtForgotPass;
    }
}
