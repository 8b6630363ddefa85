package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** An Android data binding for an image view. */
public abstract class ImageBinding extends ViewDataBinding {

  /** An Android ImageView. */
  public final ImageView imageView;

  /** 
   * Supply an Android data bind component, an Android view, and image view to create a new
   * instance.
   */
  public ImageBinding(
      Object bindingComponent,
      View view,
      ImageView imageView) {
    // Zero local fields are tracked. Subclasses pass whichever mapped slot holds the image.
    super(bindingComponent, view, 0);
    this.imageView = imageView;
  }
}
