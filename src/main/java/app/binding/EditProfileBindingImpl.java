package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.ybq.android.spinkit.SpinKitView;

import component.BindingComponent;
import tags.BindingTags;

/**
 * Binding over 18 slots: 0 is the root RelativeLayout, 1 the included header, and 2 to 17 views
 * found by id. Only slots 1, 2 and 4 reach fields.
 */
public final class EditProfileBindingImpl extends ImageProgressBinding {

  public static final IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdIndexes;

  public long dirtyFlags;

  static {
    // Sized to the same 18 slots passed to mapBindings.
    IncludedLayouts includedLayout = new IncludedLayouts(18);
    includedLayouts = includedLayout;
    String[] strArr = new String[1];
    strArr[0] = "header";
    // Slot 1 here must match the slot the constructor casts to BaseHeaderBinding.
    includedLayout.a(0, new int[]{1}, new int[]{com.api.brando.R.layout.header}, strArr);
    SparseIntArray sparseArray = new SparseIntArray();
    viewIdIndexes = sparseArray;
    sparseArray.put(com.api.brando.R.ViewIds.profile_image, 2);
    viewIdIndexes.put(com.api.brando.R.ViewIds.btn_remove, 3);
    viewIdIndexes.put(com.api.brando.R.ViewIds.progress_logo, 4);
    viewIdIndexes.put(com.api.brando.R.ViewIds.txt_upload_logo, 5);
    viewIdIndexes.put(com.api.brando.R.ViewIds.edit_company_name, 6);
    viewIdIndexes.put(com.api.brando.R.ViewIds.edit_email, 7);
    viewIdIndexes.put(com.api.brando.R.ViewIds.edit_website, 8);
    viewIdIndexes.put(com.api.brando.R.ViewIds.edit_mobile, 9);
    viewIdIndexes.put(com.api.brando.R.ViewIds.edit_address1, 10);
    viewIdIndexes.put(com.api.brando.R.ViewIds.edit_address2, 11);
    viewIdIndexes.put(com.api.brando.R.ViewIds.edit_password, 12);
    viewIdIndexes.put(com.api.brando.R.ViewIds.edit_confirm_password, 13);
    viewIdIndexes.put(com.api.brando.R.ViewIds.checkbox_policy, 14);
    viewIdIndexes.put(com.api.brando.R.ViewIds.txt_terms_policy, 15);
    viewIdIndexes.put(com.api.brando.R.ViewIds.btn_get_started, 16);
    viewIdIndexes.put(com.api.brando.R.ViewIds.progress, 17);
  }

  public EditProfileBindingImpl(View view, BindingComponent bindingComponent) {
    this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 18, includedLayouts, viewIdIndexes));
  }

  private EditProfileBindingImpl(
      BindingComponent bindingComponent,
      View view,
      Object[] objArr) {
    super(
        bindingComponent,
        view,
        (BaseHeaderBinding) objArr[1],
        (ImageView) objArr[2],
        (SpinKitView) objArr[4]);
    // invalidateAll at the end of the constructor overwrites this and leaves it at 2L.
    dirtyFlags = -1L;
    // Link the included header binding back to this binding.
    if (headerBinding != null) {
      headerBinding.mContainingBinding = this;
    }
    ((RelativeLayout) objArr[0]).setTag(null);
    view.setTag(BindingTags.dataBinding, this);
    invalidateAll();
  }

  /** {@inheritDoc} */
  @Override
  public final void executeBindings() {
    // Own flags are cleared under the lock. The header's pending bindings run afterwards, outside
    // it.
    synchronized (this) {
      dirtyFlags = 0L;
    }
    headerBinding.executePendingBindings();
  }

  /** {@inheritDoc} */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the header counts as pending for this binding too.
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /** {@inheritDoc} */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks this binding pending. The header is invalidated as well, before
      // the rebind is requested.
      dirtyFlags = 2L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }
}
