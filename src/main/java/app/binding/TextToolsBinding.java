package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextToolsBinding extends ViewDataBinding {
    public final RelativeLayout layoutB;
    public final RelativeLayout layoutA;
    public final ImageView imageView;
    public final EditText editText;
    public final TextView titleView;
    public final ImageButton firstButton;
    public final ImageButton thirdButton;
    public final ImageButton secondButton;


    /**
     * Buttons are passed first, second, third but declared first, third, second. Subclasses must
     * follow this parameter list, not the field order. There are no local fields.
     */
    public TextToolsBinding(Object obj, View view, ImageButton firstButton, ImageButton secondButton, ImageButton thirdButton, EditText editText, ImageView imageView, RelativeLayout layoutA, RelativeLayout layoutB, TextView titleView) {
        super(obj, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.editText = editText;
        this.imageView = imageView;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.titleView = titleView;
    }
}
