/*
 * Abstract data binding base that keeps final references to a card, an image and a progress
 * spinner, each handed in once by a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class BaseCardBinding extends ViewDataBinding {

    public final CardView card;
    public final ImageView image;
    public final SpinKitView progress;

    public BaseCardBinding(Object bindingComponent, View root, ImageView image, CardView card, SpinKitView progress) {
        // The 0 is the local field count, so ViewDataBinding tracks no observable fields for this
        // binding.
        super(bindingComponent, root, 0);
        this.image = image;
        this.card = card;
        this.progress = progress;
    }
}
