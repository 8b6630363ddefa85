/*
 * Abstract holder for a text-tool layout's views: root and text containers, an image, an editable
 * text field, a title, and delete, scale and rotate buttons. The constructor assigns each one once
 * to a public final field. The layout resembles CropToolsBinding's, but it holds an EditText and a
 * TextView where that one holds a profile image and a spinner.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextToolsBinding extends ViewDataBinding {
    /**
     * Filled from the seventh constructor argument, not the first.
     */
    public final RelativeLayout rootLayout;
    public final RelativeLayout textLayout;
    public final ImageView imageView;
    public final EditText editText;
    public final TextView titleView;
    public final ImageButton deleteButton;
    public final ImageButton scaleButton;
    public final ImageButton rotateButton;


    /**
     * Buttons are passed delete, rotate, scale but declared delete, scale, rotate. Subclasses must
     * follow this parameter list, not the field order. There are no local fields.
     */
    public TextToolsBinding(Object bindingComponent, View root, ImageButton deleteButton, ImageButton rotateButton, ImageButton scaleButton, EditText editText, ImageView imageView, RelativeLayout textLayout, RelativeLayout rootLayout, TextView titleView) {
        // A subclass must supply the views in this list's order, because each argument is stored
        // as given.
        super(bindingComponent, root, 0);
        this.deleteButton = deleteButton;
        this.rotateButton = rotateButton;
        this.scaleButton = scaleButton;
        this.editText = editText;
        this.imageView = imageView;
        this.textLayout = textLayout;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }
}
