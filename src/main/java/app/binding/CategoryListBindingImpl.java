/*
 * Binds a list block whose root LinearLayout is slot 0. A static table puts the category name text
 * in slot 1, the RecyclerView in slot 2 and a native ad container in slot 3, mapBindings fills a
 * 4-slot array, and the constructor passes slots 0, 2 and 1 to BaseListContainerBinding. Slot 3 is
 * mapped but kept by no field. A lock-guarded dirty flag, set by invalidateAll and cleared by
 * executeBindings, is the only binding state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class CategoryListBindingImpl extends BaseListContainerBinding {

  public static final SparseIntArray viewIdIndexes;

  public long dirtyFlags = -1L;

  private CategoryListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(
        bindingComponent,
        view,
        (LinearLayout) bindings[0],
        (RecyclerView) bindings[2],
        (TextView) bindings[1]);
    container.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  public CategoryListBindingImpl(View view, DataBindingComponent bindingComponent) {
    this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdIndexes));
  }

  static {
    // Static initializers run when the class is initialized, before any constructor runs, so this
    // table is filled before mapBindings reads it even though it appears below the constructors.
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(com.api.brando.R.id.txt_cat_name, 1);
    viewIdIndexes.put(com.api.brando.R.id.recycler_view_list, 2);
    viewIdIndexes.put(com.api.brando.R.id.native_ad_container, 3);
  }

  /** {@inheritDoc} */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  /** {@inheritDoc} */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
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
