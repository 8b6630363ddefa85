/*
 * Binds the subscription screen. Static tables declare an included header at slot 1 and sixteen
 * ids at slots 2 to 17 beneath the root in slot 0, mapBindings fills an 18-slot array, and the
 * constructor casts twelve of those slots into SubscriptionBinding fields. One lock-guarded long
 * holds the dirty state: invalidateAll sets it to 2 and invalidates the header, executeBindings
 * clears it and runs the header's bindings, and hasPendingBindings checks both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import androidx.databinding.DataBindingComponent;

public final class SubscriptionBindingImpl extends SubscriptionBinding {

  public static final IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdIndexes;

  public long dirtyFlags = -1L;

  private SubscriptionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments follow the SubscriptionBinding parameter order. Slot 15 (btn_purchase) becomes
    // purchaseButton, slot 4 (line) becomes lineView and slot 12 (line2) becomes secondLineView.
    // Text slots 7, 9, 14, 10, 6 and 8 become the date, days to go, no data, detail, title date
    // and title days to go texts. Because most of these arguments are TextView, a swapped pair
    // still compiles.
    super(
        bindingComponent,
        view,
        (TextView) bindings[15],
        (BaseHeaderBinding) bindings[1],
        (View) bindings[4],
        (View) bindings[12],
        (SpinKitView) bindings[16],
        (RecyclerView) bindings[13],
        (TextView) bindings[7],
        (TextView) bindings[9],
        (TextView) bindings[14],
        (TextView) bindings[10],
        (TextView) bindings[6],
        (TextView) bindings[8]);
    dirtyFlags = -1L;
    // Link the included header binding back to this binding.
    if (headerBinding != null) {
      setContainedBinding(headerBinding);
    }
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  public SubscriptionBindingImpl(View view, DataBindingComponent bindingComponent) {
    this(
        bindingComponent,
        view,
        mapBindings(
            bindingComponent,
            view,
            18,
            includedLayouts,
            viewIdIndexes));
  }

  static {
    includedLayouts = new IncludedLayouts(18);
    String[] layoutNames = new String[1];
    layoutNames[0] = "header";
    includedLayouts.setIncludes(0, layoutNames, new int[]{1}, new int[]{com.api.brando.R.layout.header});
    viewIdIndexes = new SparseIntArray();
    // Slots 2, 3, 5, 11 and 17 are mapped here but cast into no field.
    viewIdIndexes.put(com.api.brando.R.id.main, 2);
    viewIdIndexes.put(com.api.brando.R.id.arrow_down, 3);
    viewIdIndexes.put(com.api.brando.R.id.line, 4);
    viewIdIndexes.put(com.api.brando.R.id.img_card, 5);
    viewIdIndexes.put(com.api.brando.R.id.txt_title_date, 6);
    viewIdIndexes.put(com.api.brando.R.id.txt_date, 7);
    viewIdIndexes.put(com.api.brando.R.id.txt_title_day_to_go, 8);
    viewIdIndexes.put(com.api.brando.R.id.txt_days_to_go, 9);
    viewIdIndexes.put(com.api.brando.R.id.txt_subscription_detail, 10);
    viewIdIndexes.put(com.api.brando.R.id.arrow_down_plans, 11);
    viewIdIndexes.put(com.api.brando.R.id.line2, 12);
    viewIdIndexes.put(com.api.brando.R.id.recycler, 13);
    viewIdIndexes.put(com.api.brando.R.id.txt_no_data, 14);
    viewIdIndexes.put(com.api.brando.R.id.btn_purchase, 15);
    viewIdIndexes.put(com.api.brando.R.id.progress, 16);
    viewIdIndexes.put(com.api.brando.R.id.adview, 17);
  }

  /** {@inheritDoc} */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
    executeBindingsOn(this.headerBinding);
  }

  /** {@inheritDoc} */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /** {@inheritDoc} */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 2 is the single flag bit. The header is invalidated before requestRebind, so both are
      // dirty when the rebind runs.
      this.dirtyFlags = 2L;
    }
    this.headerBinding.invalidateAll();
    requestRebind();
  }
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
