/*
 * Abstract binding that exposes two RelativeLayouts, btnCamera and btnGallery, as final fields set
 * by a subclass. It observes no local fields.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativePairBinding extends ViewDataBinding {
    public final RelativeLayout btnCamera;

    public final RelativeLayout btnGallery;

    public RelativePairBinding(Object _bindingComponent, View _root,
            RelativeLayout btnCamera, RelativeLayout btnGallery) {
        super(_bindingComponent, _root, 0);
        this.btnCamera = btnCamera;
        this.btnGallery = btnGallery;
    }

}
