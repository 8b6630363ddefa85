/*
 * Abstract binding that exposes a card, two image views and a SpinKit progress view as final
 * fields. Subclasses pass the views in, and no local fields are observed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class ImageCardBinding extends ViewDataBinding {
    public final CardView cardView;

    public final ImageView image;

    public final ImageView imageSubscribe;

    public final SpinKitView progress;

    /**
     * The parameters come as image, imageSubscribe, cardView, progress, which is not the field
     * order. Subclasses must follow the parameter order.
     */
    public ImageCardBinding(Object _bindingComponent, View _root,
            ImageView image, ImageView imageSubscribe, CardView cardView, SpinKitView progress) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.image = image;
        this.imageSubscribe = imageSubscribe;
        this.progress = progress;
    }

}
