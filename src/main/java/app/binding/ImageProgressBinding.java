package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

/** An Android data binding for a header, an image view and a progress view. */
public abstract class ImageProgressBinding extends ViewDataBinding {

  /** An Android data binding for a header layout. */
  public final BaseHeaderBinding headerBinding;

  /** An Android ImageView. */
  public final ImageView imageView;

  /** An Android view for progress. */
  public final SpinKitView progressView;

  /**
   * Supply an Android data bind component, an Android view, a header binding, an image view
   * and a progress view to create a new instance.
   */
  public ImageProgressBinding(
      Object bindingComponent,
      View view,
      BaseHeaderBinding headerBinding,
      ImageView imageView,
      SpinKitView progressView) {
    // The last argument is the number of local fields the base class tracks. This binding passes
    // one; the image-only and text-only bindings pass zero.
    super(bindingComponent, view, 1);
    this.headerBinding = headerBinding;
    this.imageView = imageView;
    this.progressView = progressView;
  }
}
