/*
 * Abstract holder for the eight views of a layout with delete, rotate and scale buttons, an image,
 * a text area, a profile image and a spinner. A subclass maps the views and hands them to the
 * constructor, which stores them in public final fields so callers can reach them directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class CropToolsBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ImageButton deleteButton;
    public final ImageButton scaleButton;
    public final RelativeLayout textLayout;
    public final RelativeLayout rootLayout;
    public final ImageButton rotateButton;
    public final SpinKitView progressLogo;
    public final ImageView profileImage;


    /**
     * Parameters come in a different order from the field declarations. StickerToolsBinding passes
     * its mapped slots 5, 6, 7, 3, 1, 0, 2, 4 in this order, so the two lists must change
     * together.
     */
    public CropToolsBinding(Object bindingComponent, View root, ImageButton deleteButton, ImageButton rotateButton, ImageButton scaleButton, ImageView imageView, RelativeLayout textLayout, RelativeLayout rootLayout, ImageView profileImage, SpinKitView progressLogo) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.deleteButton = deleteButton;
        this.rotateButton = rotateButton;
        this.scaleButton = scaleButton;
        this.imageView = imageView;
        this.textLayout = textLayout;
        this.rootLayout = rootLayout;
        this.profileImage = profileImage;
        this.progressLogo = progressLogo;
    }
}
