/*
 * Binds a card layout whose root LinearLayout is slot 0, with the img_card id at slot 1 and the
 * image id at slot 2. mapBindings fills three slots, and only the ImageView in slot 2 reaches
 * ImageBinding. A lock-guarded long tracks dirtiness: invalidateAll sets it to 1 and
 * executeBindings clears it, and no variables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.api.brando.R;

import androidx.databinding.DataBindingComponent;

public final class ImageCardBindingImpl extends ImageBinding {

  public static final SparseIntArray viewIdIndexes;

  public long dirtyFlags;

  static {
    viewIdIndexes = new SparseIntArray();
    // The imported R class is the same one spelled out in full on the next line, so both ids come
    // from one table.
    viewIdIndexes.put(R.id.img_card, 1);
    viewIdIndexes.put(com.api.brando.R.id.image, 2);
  }

  public ImageCardBindingImpl(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdIndexes));
  }

  private ImageCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (ImageView) bindings[2]);
    dirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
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
