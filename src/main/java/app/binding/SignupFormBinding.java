package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class SignupFormBinding extends ViewDataBinding {
    public final EditText firstField;

    public final TextView firstLabel;

    public final TextView titleView;

    public final TextView secondLabel;

    public final CardView cardSecond;

    public final EditText secondField;

    public final SpinKitView progressView;

    public final CardView cardFirst;

    /**
     * Parameter order differs from field declaration order, so subclasses pass views by this list.
     * There are no local fields, so the third argument is 0.
     */
    public SignupFormBinding(Object obj, View view, CardView cardFirst, CardView cardSecond, TextView titleView, EditText firstField, EditText secondField, SpinKitView progressView, TextView firstLabel, TextView secondLabel) {
        super(obj, view, 0);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.titleView = titleView;
        this.firstField = firstField;
        this.secondField = secondField;
        this.progressView = progressView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
