/*
 * Abstract binding base keeping final references to a linear container, a category title text view
 * and a recycler list, set once from a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListContainerBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView txtCatName;
    public final RecyclerView recycler;

    /**
     * The parameter order is container, recycler, txtCatName, which differs from the field
     * declaration order.
     */
    public BaseListContainerBinding(Object bindingComponent, View root, LinearLayout container, RecyclerView recycler, TextView txtCatName) {
        // No observable local fields are tracked, so the field count is 0.
        super(bindingComponent, root, 0);
        this.container = container;
        this.recycler = recycler;
        this.txtCatName = txtCatName;
    }
}
