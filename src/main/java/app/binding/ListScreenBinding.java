package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Abstract binding for a list screen. It holds an included header binding, a progress view, a
 * RecyclerView, a swipe-to-refresh layout and two text views as final fields, all set by a
 * subclass.
 */
public abstract class ListScreenBinding extends ViewDataBinding {
    public final BaseHeaderBinding header;

    public final SpinKitView progress;

    public final RecyclerView recycler;

    public final SwipeRefreshLayout swipeLayout;

    public final TextView txtNoData;

    public final TextView txtPath;

    public ListScreenBinding(Object _bindingComponent, View _root,
            BaseHeaderBinding header, SpinKitView progress, RecyclerView recycler,
            SwipeRefreshLayout swipeLayout, TextView txtNoData, TextView txtPath) {
        // Declares one observed local field, where the abstract bindings here without an include
        // declare none. That is why the subclass uses a higher bit for its own invalidation.
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.progress = progress;
        this.recycler = recycler;
        this.swipeLayout = swipeLayout;
        this.txtNoData = txtNoData;
        this.txtPath = txtPath;
    }

}
