package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** An Android data binding for an image and text view. */
public abstract class ImageTextBinding extends ViewDataBinding {

  /** An Android view for the image. */
  public final ImageView imageView;

  /** An Android view for the title. */
  public final TextView titleText;

  /** An Android view for the subtitle. */
  public final TextView subtitleText;

  /** 
   * Supply an Android data bind component, an Android view, an image view, and two text views
   * to create a new instance.
   */
  public ImageTextBinding(
      Object bindingComponent,
      View view,
      ImageView imageView,
      TextView titleText,
      TextView subtitleText) {
    // Zero local fields are tracked. The two TextView parameters share a type, so swapping title
    // and subtitle would still compile.
    super(bindingComponent, view, 0);
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
