/*
 * Abstract binding that holds one FrameLayout, which subclasses pass in through the constructor.
 * It declares no observed local fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdContainerBinding extends ViewDataBinding {
    public final FrameLayout adContainer;

    public AdContainerBinding(Object _bindingComponent, View _root,
            FrameLayout frameLayout) {
        super(_bindingComponent, _root, 0);
        this.adContainer = frameLayout;
    }

}
