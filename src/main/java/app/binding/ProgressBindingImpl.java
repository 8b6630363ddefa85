/*
 * Binds a layout whose root RelativeLayout (slot 0) wraps a progress view mapped to slot 1.
 * mapBindings fills two slots and only the root is passed to RelativeLayoutBinding, so the
 * progress view is found but kept in no field. invalidateAll sets the lock-guarded dirty long to 1
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.api.brando.R;

import androidx.databinding.DataBindingComponent;

public final class ProgressBindingImpl extends RelativeLayoutBinding {

  public static final SparseIntArray viewIdIndexes;

  public long dirtyFlags = -1L;

  private ProgressBindingImpl(
      DataBindingComponent bindingComponent,
      View view,
      Object[] bindings) {
    super(
        bindingComponent,
        view,
        (RelativeLayout) bindings[0]);
    // rootLayout is the same object as bindings[0], so this clears the root's tag before
    // setRootTag stores this binding on the view.
    rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  public ProgressBindingImpl(View view, DataBindingComponent bindingComponent) {
    this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            2,
            null,
            viewIdIndexes));
  }

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.progress, 1);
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
      }
      return false;
    }
  }

  /** {@inheritDoc} */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
