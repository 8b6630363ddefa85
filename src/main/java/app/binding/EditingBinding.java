/*
 * Abstract holder for an image-editing screen. It keeps a nested editor-panel binding, front and
 * back images, a zoomable background, a card, left and right containers, a spinner and a root
 * container as public final fields. ImageEditBinding maps the views and passes them in this
 * constructor's parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.api.brando.utils.ZoomImageView;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class EditingBinding extends ViewDataBinding {
    public final EditorBaseBinding editorPanel;

    public final ZoomImageView imageBackground;

    public final CardView imageCard;

    public final ImageView imageFront;

    public final SpinKitView progressView;

    public final ImageView imageBack;

    public final RelativeLayout layoutRight;

    public final RelativeLayout editingRoot;

    public final RelativeLayout layoutLeft;

    /**
     * The parameter order differs from the field order. ImageEditBinding supplies slots 2, 4, 9,
     * 8, 7, 5, 10, 11, 1 in turn.
     */
    public EditingBinding(Object bindingComponent, View root, EditorBaseBinding editorPanelBase, ImageView ivFront, ImageView ivBack, ZoomImageView zoomImageView, CardView cardView, RelativeLayout layoutLeft, RelativeLayout layoutRight, SpinKitView progressView, RelativeLayout editingRoot) {
        // Reserves one local-field slot in ViewDataBinding, where the other abstract holders here
        // pass 0.
        super(bindingComponent, root, 1);
        this.editorPanel = editorPanelBase;
        this.imageFront = ivFront;
        this.imageBack = ivBack;
        this.imageBackground = zoomImageView;
        this.imageCard = cardView;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.progressView = progressView;
        this.editingRoot = editingRoot;
    }
}
