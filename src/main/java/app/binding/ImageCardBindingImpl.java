package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.api.brando.R;

import component.BindingComponent;
import tags.BindingTags;

/**
 * Binding over three slots: 0 is the root LinearLayout, 1 the img_card view, and 2 the image view
 * passed to ImageBinding.
 */
public final class ImageCardBindingImpl extends ImageBinding {

  public static final SparseIntArray viewIdIndexes;

  public long dirtyFlags;

  static {
    SparseIntArray sparseArray = new SparseIntArray();
    viewIdIndexes = sparseArray;
    sparseArray.put(R.ViewIds.img_card, 1);
    // Slot 2 is keyed by an id from com.razorpay.R rather than the app's own R, and it must match
    // the objArr[2] cast below.
    viewIdIndexes.put(com.razorpay.R.id.image, 2);
  }

  public ImageCardBindingImpl(View view, BindingComponent bindingComponent) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdIndexes));
  }

  private ImageCardBindingImpl(BindingComponent bindingComponent, View view, Object[] objArr) {
    super(bindingComponent, view, (ImageView) objArr[2]);
    dirtyFlags = -1L;
    ((LinearLayout) objArr[0]).setTag(null);
    view.setTag(BindingTags.dataBinding, this);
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
}
