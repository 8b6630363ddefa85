/*
 * Binds the profile edit form. The static tables give the root slot 0, the included header slot 1
 * and the form views slots 2 to 17, mapBindings fills an 18-slot array, and the constructor keeps
 * only the header, profile image and logo progress slots as ImageProgressBinding fields. Dirty
 * state lives in one lock-guarded long: invalidateAll sets it to 2 and executeBindings clears it,
 * each also forwarding to the header binding, and hasPendingBindings reports pending work from
 * either side.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.ybq.android.spinkit.SpinKitView;

import androidx.databinding.DataBindingComponent;

public final class EditProfileBindingImpl extends ImageProgressBinding {

  public static final IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdIndexes;

  /**
   * This field has no initializer; the constructor sets it to -1 after super returns, and
   * invalidateAll then replaces that with 2.
   */
  public long dirtyFlags;

  static {
    includedLayouts = new IncludedLayouts(18);
    String[] layoutNames = new String[1];
    layoutNames[0] = "header";
    // The include named header sits inside the root (index 0) and lands in slot 1. The 18 passed
    // to IncludedLayouts and to mapBindings equals the highest slot, 17, plus one.
    includedLayouts.setIncludes(0, layoutNames, new int[]{1}, new int[]{com.api.brando.R.layout.header});
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(com.api.brando.R.id.profile_image, 2);
    viewIdIndexes.put(com.api.brando.R.id.btn_remove, 3);
    viewIdIndexes.put(com.api.brando.R.id.progress_logo, 4);
    viewIdIndexes.put(com.api.brando.R.id.txt_upload_logo, 5);
    viewIdIndexes.put(com.api.brando.R.id.edit_company_name, 6);
    viewIdIndexes.put(com.api.brando.R.id.edit_email, 7);
    viewIdIndexes.put(com.api.brando.R.id.edit_website, 8);
    viewIdIndexes.put(com.api.brando.R.id.edit_mobile, 9);
    viewIdIndexes.put(com.api.brando.R.id.edit_address1, 10);
    viewIdIndexes.put(com.api.brando.R.id.edit_address2, 11);
    viewIdIndexes.put(com.api.brando.R.id.edit_password, 12);
    viewIdIndexes.put(com.api.brando.R.id.edit_confirm_password, 13);
    viewIdIndexes.put(com.api.brando.R.id.checkbox_policy, 14);
    viewIdIndexes.put(com.api.brando.R.id.txt_terms_policy, 15);
    viewIdIndexes.put(com.api.brando.R.id.btn_get_started, 16);
    viewIdIndexes.put(com.api.brando.R.id.progress, 17);
  }

  public EditProfileBindingImpl(View view, DataBindingComponent bindingComponent) {
    this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 18, includedLayouts, viewIdIndexes));
  }

  private EditProfileBindingImpl(
      DataBindingComponent bindingComponent,
      View view,
      Object[] bindings) {
    // Only slots 1, 2 and 4 are cast here. Slots 3 and 5 to 17, such as the email, password and
    // policy views, are located by mapBindings but reached by no field.
    super(
        bindingComponent,
        view,
        (BaseHeaderBinding) bindings[1],
        (ImageView) bindings[2],
        (SpinKitView) bindings[4]);
    dirtyFlags = -1L;
    // Link the included header binding back to this binding.
    if (headerBinding != null) {
      setContainedBinding(headerBinding);
    }
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  /** {@inheritDoc} */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    executeBindingsOn(headerBinding);
  }

  /** {@inheritDoc} */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /** {@inheritDoc} */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
