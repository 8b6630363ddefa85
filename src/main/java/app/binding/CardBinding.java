package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/** An Android data binding for a card view. */
public abstract class CardBinding extends ViewDataBinding {

  /** An Android view for the card. */
  public final CardView cardView;

  /** 
   * Supply an Android data bind component, an Android view, and an Android card view to create
   * a new instance.
   */
  public CardBinding(
      Object bindingComponent,
      View view,
      CardView cardView) {
    // No local fields are tracked, so the base class is given a count of zero.
    super(bindingComponent, view, 0);
    this.cardView = cardView;
  }
}
