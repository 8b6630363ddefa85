/*
 * Binds the settings screen layout. A static table maps fourteen view ids to slots 1 and 3 to 15
 * and declares slot 2 as the included header, then mapBindings fills a 16-slot array from the
 * inflated view, and the private constructor casts those slots into the SettingsBinding fields. A
 * single long of dirty flags, guarded by locking on this, records pending work: invalidateAll sets
 * it and also invalidates the header, executeBindings clears it and runs the header's bindings,
 * and hasPendingBindings checks both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;

import androidx.databinding.DataBindingComponent;

public final class AccountBindingImpl extends SettingsBinding {

  public static final IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdIndexes;

  public long dirtyFlags = -1L;

  static {
    includedLayouts = new IncludedLayouts(16);
    String[] layoutNames = new String[1];
    layoutNames[0] = "header";
    // The include named header lives inside slot 0, the root, and is placed in slot 2 using the
    // header layout; the 16 given to IncludedLayouts matches the slot count passed to mapBindings.
    includedLayouts.setIncludes(0, layoutNames, new int[]{2}, new int[]{com.api.brando.R.layout.header});
    viewIdIndexes = new SparseIntArray();
    // Slots 3 to 6 are filled by mapBindings, but no superclass field receives them.
    viewIdIndexes.put(com.api.brando.R.id.banner_ad_container, 1);
    viewIdIndexes.put(com.api.brando.R.id.lay_main, 3);
    viewIdIndexes.put(com.api.brando.R.id.lay_image, 4);
    viewIdIndexes.put(com.api.brando.R.id.profile_image, 5);
    viewIdIndexes.put(com.api.brando.R.id.progress_logo, 6);
    viewIdIndexes.put(com.api.brando.R.id.lay_profile, 7);
    viewIdIndexes.put(com.api.brando.R.id.lay_change_password, 8);
    viewIdIndexes.put(com.api.brando.R.id.lay_account, 9);
    viewIdIndexes.put(com.api.brando.R.id.lay_notification, 10);
    viewIdIndexes.put(com.api.brando.R.id.lay_terms, 11);
    viewIdIndexes.put(com.api.brando.R.id.lay_privacy, 12);
    viewIdIndexes.put(com.api.brando.R.id.lay_support, 13);
    viewIdIndexes.put(com.api.brando.R.id.btn_sign_out, 14);
    viewIdIndexes.put(com.api.brando.R.id.progress, 15);
  }

  public AccountBindingImpl(View view, DataBindingComponent bindingComponent) {
    this(
        bindingComponent,
        view,
        mapBindings(
            bindingComponent,
            view,
            16,
            includedLayouts,
            viewIdIndexes));
  }

  private AccountBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Casts follow the SettingsBinding parameter order, not slot order: lay_account is mapped to
    // slot 9, and bindings[9] is the third view argument, so it becomes accountLayout. Reordering
    // either list still compiles, but it could bind the wrong row or fail a cast.
    super(
        bindingComponent,
        view,
        (View) bindings[1],
        (TextView) bindings[14],
        (RelativeLayout) bindings[9],
        (RelativeLayout) bindings[8],
        (BaseHeaderBinding) bindings[2],
        (RelativeLayout) bindings[10],
        (RelativeLayout) bindings[12],
        (RelativeLayout) bindings[7],
        (RelativeLayout) bindings[13],
        (RelativeLayout) bindings[11],
        (SpinKitView) bindings[15]);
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
      // The header is asked only after the lock is released, so dirtiness on either side counts as
      // pending.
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
      // 2 is the only flag bit this class sets, and executeBindings resets it to 0.
      dirtyFlags = 2L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }
    /**
     * setVariable returns true for every id without storing anything, and a field change never
     * requests a rebind.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
