/*
 * Binds a layout whose root is itself the CardView in slot 0. mapBindings is asked for a single
 * slot with no include or id tables, and the constructor hands that slot to CardBinding. A long
 * dirty flag, guarded by the instance lock, is set to 1 by invalidateAll (which also requests a
 * rebind) and cleared by executeBindings, and nothing else is bound.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public final class CardBindingImpl extends CardBinding {

  public long dirtyFlags = -1L;

  private CardBindingImpl(
      DataBindingComponent bindingComponent,
      View view,
      Object[] bindings) {
    super(bindingComponent, view, (CardView) bindings[0]);
    cardView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  public CardBindingImpl(View view, DataBindingComponent bindingComponent) {
    this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            1,
            null,
            null));
  }

  /** {@inheritDoc} */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  /** {@inheritDoc} */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      } else {
        return false;
      }
    }
  }

  /** {@inheritDoc} */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 1 is the single flag bit, so hasPendingBindings reports true until executeBindings sets it
      // back to zero.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
