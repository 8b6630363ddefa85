/*
 * Abstract binding base for a refreshable list screen. It keeps final references to two image
 * buttons, a recycler, a swipe refresh layout, a progress spinner and two text views, all set once
 * by a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class BaseRefreshListBinding extends ViewDataBinding {

    public final ImageView btnGlobal;
    public final ImageView btnMenu;
    public final SpinKitView progress;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout swipeLayout;
    public final TextView txtNoData;
    public final TextView txtRemoveAds;

    /**
     * The seven parameters follow field order. The two ImageViews share a type, as do the two
     * TextViews, so a swapped argument still compiles and binds the wrong view.
     */
    public BaseRefreshListBinding(Object bindingComponent, View root, ImageView btnGlobal, ImageView btnMenu, SpinKitView progress, RecyclerView recycler, SwipeRefreshLayout swipeLayout, TextView txtNoData, TextView txtRemoveAds) {
        super(bindingComponent, root, 0);
        this.btnGlobal = btnGlobal;
        this.btnMenu = btnMenu;
        this.progress = progress;
        this.recycler = recycler;
        this.swipeLayout = swipeLayout;
        this.txtNoData = txtNoData;
        this.txtRemoveAds = txtRemoveAds;
    }
}
