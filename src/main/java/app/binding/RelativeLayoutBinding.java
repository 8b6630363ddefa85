package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/** An Android data binding for relative layout view. */
public abstract class RelativeLayoutBinding extends ViewDataBinding {

  /** An Android layout for the relative layout. */
  public final RelativeLayout rootLayout;

  /**
   * Supply an Android data bind component, an Android view, and relative layout view to create a
   * new instance.
   */
  public RelativeLayoutBinding(
      Object bindingComponent,
      View view,
      RelativeLayout rootLayout) {
    // Zero local fields are tracked. The root layout passed in is the only view kept as a field.
    super(bindingComponent, view, 0);
    this.rootLayout = rootLayout;
  }
}
