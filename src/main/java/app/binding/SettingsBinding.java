package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

/** An Android data binding for the settings page (activity_setting). */
public abstract class SettingsBinding extends ViewDataBinding {

  /** An Android data binding for a header layout. */
  public final BaseHeaderBinding headerBinding;

  /** An Android view for the banner ad. */
  public final View bannerAdContainer;

  /** An Android layout for the account row. */
  public final RelativeLayout accountLayout;

  /** An Android layout for the change password row. */
  public final RelativeLayout changePasswordLayout;

  /** An Android layout for the notification row. */
  public final RelativeLayout notificationLayout;

  /** An Android layout for the privacy row. */
  public final RelativeLayout privacyLayout;

  /** An Android layout for the profile row. */
  public final RelativeLayout profileLayout;

  /** An Android layout for the support row. */
  public final RelativeLayout supportLayout;

  /** An Android layout for the terms row. */
  public final RelativeLayout termsLayout;

  /** An Android view for the user sign out button. */
  public final TextView signOutButton;

  /** An Android view for progress. */
  public final SpinKitView progressView;

  /**
   * Supply an Android data bind component, an Android view, a banner ad view, the sign out
   * button, the header binding, the menu rows and a progress view to create a new instance.
   */
  public SettingsBinding(Object bindingComponent, View view,
                              View bannerAdContainer,
                              TextView signOutButton,
                              RelativeLayout accountLayout,
                              RelativeLayout changePasswordLayout, 
                              BaseHeaderBinding headerBinding,
                              RelativeLayout notificationLayout, 
                              RelativeLayout privacyLayout,
                              RelativeLayout profileLayout,
                              RelativeLayout supportLayout, 
                              RelativeLayout termsLayout,
                              SpinKitView progressView) {
    // One local field is tracked, as in every binding here that holds an included header.
    super(bindingComponent, view, 1);
    // Parameter order differs from field order, and seven parameters share the type
    // RelativeLayout. A swapped argument in a subclass still compiles and binds the wrong row.
    this.bannerAdContainer = bannerAdContainer;
    this.signOutButton = signOutButton;
    this.accountLayout = accountLayout;
    this.changePasswordLayout = changePasswordLayout;
    // Kept even if null. AccountBindingImpl checks for null before linking it back.
    this.headerBinding = headerBinding;
    this.notificationLayout = notificationLayout;
    this.privacyLayout = privacyLayout;
    this.profileLayout = profileLayout;
    this.supportLayout = supportLayout;
    this.termsLayout = termsLayout;
    this.progressView = progressView;
  }
}
