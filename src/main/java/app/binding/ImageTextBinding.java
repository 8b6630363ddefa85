package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** An Android data binding for a notification row: its title, description and delete button. */
public abstract class ImageTextBinding extends ViewDataBinding {

  /** An Android view for the delete button. */
  public final ImageView btnDelete;

  /** An Android view for the description. */
  public final TextView txtDescription;

  /** An Android view for the title. */
  public final TextView txtTitle;

  /** 
   * Supply an Android data bind component, an Android view, the delete button, and two text views
   * to create a new instance.
   */
  public ImageTextBinding(
      Object bindingComponent,
      View view,
      ImageView btnDelete,
      TextView txtDescription,
      TextView txtTitle) {
    // Zero local fields are tracked. The two TextView parameters share a type, so swapping description
    // and title would still compile.
    super(bindingComponent, view, 0);
    this.btnDelete = btnDelete;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }
}
