/*
 * Abstract binding base for a header layout, keeping final references to back and menu image
 * buttons and a count text view, all passed in once by a subclass after it has located them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseHeaderBinding extends ViewDataBinding {

    public final ImageView btnBack;
    public final ImageView btnMenu;
    public final TextView txtCount;

    public BaseHeaderBinding(Object bindingComponent, View root, ImageView btnBack, ImageView btnMenu, TextView txtCount) {
        super(bindingComponent, root, 0);
        this.btnBack = btnBack;
        this.btnMenu = btnMenu;
        this.txtCount = txtCount;
    }
}
