/*
 * Abstract binding base that nests a header binding beside a recycler list and a txtNoData text
 * view, all set once by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListWithHeaderBinding extends ViewDataBinding {

    public final BaseHeaderBinding header;
    public final RecyclerView recycler;
    public final TextView txtNoData;

    public BaseListWithHeaderBinding(Object bindingComponent, View root, BaseHeaderBinding header, RecyclerView recycler, TextView txtNoData) {
        // Passes 1, not 0, as the local field count, which reserves one observer slot in
        // ViewDataBinding.
        super(bindingComponent, root, 1);
        this.header = header;
        this.recycler = recycler;
        this.txtNoData = txtNoData;
    }
}
