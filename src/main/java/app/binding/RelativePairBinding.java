package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two relative layouts. Subclasses pass them in from the mapped bindings array.
 */
public abstract class RelativePairBinding extends ViewDataBinding {
    public final RelativeLayout first;

    public final RelativeLayout second;

    public RelativePairBinding(Object _bindingComponent, View _root,
            RelativeLayout first, RelativeLayout second) {
        // Zero observed slots: no included bindings.
        super(_bindingComponent, _root, 0);
        this.first = first;
        this.second = second;
    }

}
