/*
 * Abstract binding that exposes an included header binding, a SpinKit progress view and a title
 * text view. Like ListScreenBinding, it declares one observed local field for its header.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class LoadingHeaderBinding extends ViewDataBinding {
    public final BaseHeaderBinding header;

    public final SpinKitView progress;

    public final TextView title;

    public LoadingHeaderBinding(Object _bindingComponent, View _root,
            BaseHeaderBinding header, SpinKitView progress, TextView title) {
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.progress = progress;
        this.title = title;
    }

}
