package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

/** An Android data binding for the subscription plan screen. */
public abstract class SubscriptionBinding extends ViewDataBinding {

  /** An Android data binding for a header layout. */
  public final BaseHeaderBinding headerBinding;

  /** An Android text view for plan date. */
  public final TextView dateText;

  /** An Android text view for plan remaining days. */
  public final TextView daysToGoText;

  /** An Android text view for no subscription plan available. */
  public final TextView noDataText;

  /** An Android text view for plan details. */
  public final TextView subscriptionDetailText;

  /** An Android text view for plan date title. */
  public final TextView titleDateText;

  /** An Android text view for title plan remaining days. */
  public final TextView titleDaysToGoText;

  /** An Android view for progress. */
  public final SpinKitView progressView;

  /** An Android list view for the subscription plans. */
  public final RecyclerView recyclerView;

  /** An Android button view for purchasing a plan. */
  public final TextView purchaseButton;

  /** An Android view for second line. */
  public final View secondLineView;

  /** An Android view for line. */
  public final View lineView;

  /** 
   * Supply an Android data bind component, an Android view, and the views for the subscription
   * plan to create a new instance.
   */
  public SubscriptionBinding(
      Object bindingComponent,
      View view,
      TextView purchaseButton,
      BaseHeaderBinding headerBinding,
      View lineView,
      View secondLineView,
      SpinKitView progressView,
      RecyclerView recyclerView,
      TextView dateText,
      TextView daysToGoText,
      TextView noDataText,
      TextView subscriptionDetailText,
      TextView titleDateText,
      TextView titleDaysToGoText) {
    // One local field is tracked, as in the other bindings that hold an included header.
    super(bindingComponent, view, 1);
    // Parameter order matches neither field order nor slot order, and seven parameters share the
    // type TextView. A swapped argument still compiles and fills the wrong view.
    this.purchaseButton = purchaseButton;
    // May be null. SubscriptionBindingImpl checks it before linking it back.
    this.headerBinding = headerBinding;
    this.lineView = lineView;
    this.secondLineView = secondLineView;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.dateText = dateText;
    this.daysToGoText = daysToGoText;
    this.noDataText = noDataText;
    this.subscriptionDetailText = subscriptionDetailText;
    this.titleDateText = titleDateText;
    this.titleDaysToGoText = titleDaysToGoText;
  }
}
