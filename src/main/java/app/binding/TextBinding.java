package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** An Android data binding for a text view. */
public abstract class TextBinding extends ViewDataBinding {

  /** An Android view for text. */
  public final TextView textView;

  /** 
   * Supply an Android data bind component, an Android view, and a text view to create
   * a new instance.
   */
  public TextBinding(
      Object bindingComponent,
      View view,
      TextView textView) {
    // Zero local fields are tracked. The text view is the only view kept.
    super(bindingComponent, view, 0);
    this.textView = textView;
  }
}
