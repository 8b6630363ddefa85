/*
 * Maps Android layout resource ids to data-binding objects for the views inflated from those
 * layouts. A static SparseIntArray turns each R.layout id into a local constant from 1 to 32.
 * getDataBinder switches on that constant, checks that the root view's tag is the expected
 * "layout/<name>_0" string, and constructs the matching binding class. getLayoutId goes the other
 * way, from a tag string to a layout id, through the HashMap that InnerLayoutIdLookup fills on
 * first use. collectDependencies hands the data-binding runtime the base-adapters mapper as this
 * mapper's only dependency.
 */
package com.api.brando;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mapper.Utility;

import util.MapUtils;

import app.binding.AccountBindingImpl;
import app.binding.AdDialogBinding;
import app.binding.CardBindingImpl;
import app.binding.CardItemBinding;
import app.binding.CategoryItemBinding;
import app.binding.CategoryListBindingImpl;
import app.binding.DataProgressBinding;
import app.binding.EditProfileBindingImpl;
import app.binding.EditorPanelBinding;
import app.binding.ExitDialogBinding;
import app.binding.HeaderBinding;
import app.binding.HomeBinding;
import app.binding.ImageCardBindingImpl;
import app.binding.ImageEditBinding;
import app.binding.InputDialogBinding;
import app.binding.ListWithHeaderBinding;
import app.binding.NotificationBinding;
import app.binding.LoginBinding;
import app.binding.OtpScreenBinding;
import app.binding.PaymentMethodBinding;
import app.binding.PasswordScreenBinding;
import app.binding.PickerBinding;
import app.binding.PlanItemBinding;
import app.binding.ProfileBinding;
import app.binding.ProgressBindingImpl;
import app.binding.RateDialogBinding;
import app.binding.ResetPasswordBinding;
import app.binding.StickerBinding;
import app.binding.StickerToolsBinding;
import app.binding.SubscribeCardBinding;
import app.binding.SubscriptionBindingImpl;
import app.binding.TextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless apart from the two static tables, so one shared instance can serve every lookup. Both
 * tables must list the same layouts: a layout added to only one of them can be found by tag but
 * not bound, or the reverse.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of ours". Each number must be unique and must match a case
   * label in the switch below.
   */
  private static final int LAYOUT_ACTIVITYCATEGORYDETAIL = 1;
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;
  private static final int LAYOUT_ACTIVITYCMS = 3;
  private static final int LAYOUT_ACTIVITYEDITING = 4;
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 5;
  private static final int LAYOUT_ACTIVITYLOGIN = 6;
  private static final int LAYOUT_ACTIVITYMAIN = 7;
  private static final int LAYOUT_ACTIVITYNOTIFICATION = 8;
  private static final int LAYOUT_ACTIVITYPROFILE = 9;
  private static final int LAYOUT_ACTIVITYREGISTER = 10;
  private static final int LAYOUT_ACTIVITYSETTING = 11;
  private static final int LAYOUT_ACTIVITYSPLASH = 12;
  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 13;
  private static final int LAYOUT_DIALOGBASE = 14;
  private static final int LAYOUT_DIALOGEXIT = 15;
  private static final int LAYOUT_DIALOGIMAGEPICKER = 16;
  private static final int LAYOUT_DIALOGLOGOUT = 17;
  private static final int LAYOUT_DIALOGPAYMENTOPTION = 18;
  private static final int LAYOUT_DIALOGRATEAPP = 19;
  private static final int LAYOUT_DIALOGSTICKER = 20;
  private static final int LAYOUT_HEADER = 21;
  private static final int LAYOUT_ITEMCAT = 22;
  private static final int LAYOUT_ITEMCATLIST = 23;
  private static final int LAYOUT_ITEMCOLOR = 24;
  private static final int LAYOUT_ITEMFONT = 25;
  private static final int LAYOUT_ITEMICONS = 26;
  private static final int LAYOUT_ITEMNOTIFICATION = 27;
  private static final int LAYOUT_ITEMPLAN = 28;
  private static final int LAYOUT_ITEMSUBCAT = 29;
  private static final int LAYOUT_LAYOUTEDITING = 30;
  private static final int LAYOUT_STICKERIMAGE = 31;
  /**
   * Highest local number; it equals the entry count, which is why both tables are created with
   * capacity 32.
   */
  private static final int LAYOUT_STICKERTEXT = 32;

  /**
   * Keyed by the R.layout resource id, valued by the local constant. It is filled once in the
   * static block below and only read afterwards.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(32);

  static {
    // One put per layout, so a resource id listed twice would keep only its last local number. For
    // example, R.layout.activity_login maps to 6, and getDataBinder then reaches the
    // LAYOUT_ACTIVITYLOGIN case.
    layoutIds.put(R.layout.activity_category_detail, LAYOUT_ACTIVITYCATEGORYDETAIL);
    layoutIds.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    layoutIds.put(R.layout.activity_cms, LAYOUT_ACTIVITYCMS);
    layoutIds.put(R.layout.activity_editing, LAYOUT_ACTIVITYEDITING);
    layoutIds.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    layoutIds.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    layoutIds.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    layoutIds.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    layoutIds.put(R.layout.dialog_base, LAYOUT_DIALOGBASE);
    layoutIds.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    layoutIds.put(R.layout.dialog_image_picker, LAYOUT_DIALOGIMAGEPICKER);
    layoutIds.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    layoutIds.put(R.layout.dialog_payment_option, LAYOUT_DIALOGPAYMENTOPTION);
    layoutIds.put(R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
    layoutIds.put(R.layout.dialog_sticker, LAYOUT_DIALOGSTICKER);
    layoutIds.put(R.layout.header, LAYOUT_HEADER);
    layoutIds.put(R.layout.item_cat, LAYOUT_ITEMCAT);
    layoutIds.put(R.layout.item_cat_list, LAYOUT_ITEMCATLIST);
    layoutIds.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
    layoutIds.put(R.layout.item_font, LAYOUT_ITEMFONT);
    layoutIds.put(R.layout.item_icons, LAYOUT_ITEMICONS);
    layoutIds.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    layoutIds.put(R.layout.item_plan, LAYOUT_ITEMPLAN);
    layoutIds.put(R.layout.item_sub_cat, LAYOUT_ITEMSUBCAT);
    layoutIds.put(R.layout.layout_editing, LAYOUT_LAYOUTEDITING);
    layoutIds.put(R.layout.sticker_image, LAYOUT_STICKERIMAGE);
    layoutIds.put(R.layout.sticker_text, LAYOUT_STICKERTEXT);
  }

  /**
   * The returned list is a new one on every call, so callers can't disturb a shared list through
   * it.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized for exactly one element, the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The layouts declare no variables, so only the BR id 0 ("_all") is known.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Resolves in three steps: resource id to local number, then a tag check, then construction.
   * Given R.layout.activity_login and a root view tagged "layout/activity_login_0", it returns a
   * new LoginBinding. The same id with any other tag throws IllegalArgumentException, and an id
   * missing from layoutIds returns null without reading the view at all.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id that is not in layoutIds yields 0 here, not an exception.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only a positive number means the layout belongs to this mapper; every other id falls through
    // to the null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views from other layouts are
      // never inspected.
      final Object tag = view.getTag();
      // A layout of ours whose root carries no tag is treated as an error rather than as "not
      // found". That separates a wrongly inflated view from a layout this mapper simply doesn't
      // handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 32 has its own case, and each case either returns or throws,
      // so control reaches the final return only for unknown layout ids. No case falls through
      // into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCATEGORYDETAIL: {
          // Calling equals on the string literal compares the tag by value, which works for any
          // tag object. A tag of another type or with a different suffix, such as "_1", fails the
          // test.
          if ("layout/activity_category_detail_0".equals(tag)) {
            return new ListWithHeaderBinding(view, bindingComponent);
          }
          // Utility.concat receives the text and the offending tag, so the error shows what tag
          // the view actually carried.
          throw new IllegalArgumentException(Utility.concat("The tag for activity_category_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new PasswordScreenBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for activity_change_password is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCMS: {
          if ("layout/activity_cms_0".equals(tag)) {
            return new DataProgressBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for activity_cms is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYEDITING: {
          if ("layout/activity_editing_0".equals(tag)) {
            return new ImageEditBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for activity_editing is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ResetPasswordBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for activity_forgot_password is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for activity_login is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new HomeBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new NotificationBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for activity_notification is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ProfileBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for activity_profile is invalid. Received: ", tag));
        }
        // From here on, several bindings are Impl classes (EditProfileBindingImpl,
        // AccountBindingImpl and others). The case code treats them the same as the rest: the view
        // and the component go straight to the constructor.
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new EditProfileBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for activity_register is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new AccountBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for activity_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ProgressBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new SubscriptionBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for activity_subscription is invalid. Received: ", tag));
        }
        // The layout name and the binding class are paired only by this case, so a rename on
        // either side has to be made here too.
        case  LAYOUT_DIALOGBASE: {
          if ("layout/dialog_base_0".equals(tag)) {
            return new OtpScreenBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for dialog_base is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGEXIT: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new ExitDialogBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for dialog_exit is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGIMAGEPICKER: {
          if ("layout/dialog_image_picker_0".equals(tag)) {
            return new PickerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for dialog_image_picker is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new AdDialogBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for dialog_logout is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPAYMENTOPTION: {
          if ("layout/dialog_payment_option_0".equals(tag)) {
            return new PaymentMethodBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for dialog_payment_option is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGRATEAPP: {
          if ("layout/dialog_rate_app_0".equals(tag)) {
            return new RateDialogBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for dialog_rate_app is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSTICKER: {
          if ("layout/dialog_sticker_0".equals(tag)) {
            return new InputDialogBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for dialog_sticker is invalid. Received: ", tag));
        }
        // Item and header layouts go through the same tag check as the activity and dialog
        // layouts, so every layout in this table must be inflated with its "_0" root tag.
        case  LAYOUT_HEADER: {
          if ("layout/header_0".equals(tag)) {
            return new HeaderBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for header is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCAT: {
          if ("layout/item_cat_0".equals(tag)) {
            return new CategoryItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for item_cat is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCATLIST: {
          if ("layout/item_cat_list_0".equals(tag)) {
            return new CategoryListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for item_cat_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCOLOR: {
          if ("layout/item_color_0".equals(tag)) {
            return new CardBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for item_color is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFONT: {
          if ("layout/item_font_0".equals(tag)) {
            return new TextBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for item_font is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMICONS: {
          if ("layout/item_icons_0".equals(tag)) {
            return new ImageCardBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for item_icons is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new CardItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for item_notification is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPLAN: {
          if ("layout/item_plan_0".equals(tag)) {
            return new PlanItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for item_plan is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSUBCAT: {
          if ("layout/item_sub_cat_0".equals(tag)) {
            return new SubscribeCardBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for item_sub_cat is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTEDITING: {
          if ("layout/layout_editing_0".equals(tag)) {
            return new EditorPanelBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for layout_editing is invalid. Received: ", tag));
        }
        case  LAYOUT_STICKERIMAGE: {
          if ("layout/sticker_image_0".equals(tag)) {
            return new StickerToolsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for sticker_image is invalid. Received: ", tag));
        }
        // Last case, matching the highest local number; a new layout needs a constant, a layoutIds
        // entry, a case here and an sKeys entry.
        case  LAYOUT_STICKERTEXT: {
          if ("layout/sticker_text_0".equals(tag)) {
            return new StickerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Utility.concat("The tag for sticker_text is invalid. Received: ", tag));
        }
      }
    }
    // Reached for any layout id that is not in layoutIds, for example 0 or a layout registered
    // with a different mapper.
    return null;
  }

  /**
   * Overload for layouts whose content is a list of root views. For a known layout, only the first
   * view's tag is checked for presence. No case constructs a binding here, so every path that
   * doesn't throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null before any table lookup, so views[0] below is never out of
    // bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Same test as in the single-view overload: a local number of 0 means the layout isn't listed
    // in layoutIds.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Throws for a missing tag in the same way as the single-view overload, but the tag value
      // itself is never compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. Both a null tag and an unknown tag
   * return 0, so callers can't tell the two apart. For example, "layout/header_0" yields
   * R.layout.header.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returning early also skips loading InnerLayoutIdLookup, so a null tag never triggers the
    // map's static initialisation.
    if (tag == null) {
      return 0;
    }
    // This first reference to InnerLayoutIdLookup.sKeys runs the nested class's static block,
    // which means the map is filled on the first non-null lookup and not when the outer class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is done only after the null check. Unboxing a missing entry directly would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-id map in its own class so that, by Java's class-initialisation rules, the
   * map is built lazily and exactly once, even when several threads race to reach it first.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Public and mutable, so anything that changes it changes getLayoutId's answers for every
     * caller.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // The eight putEntries calls each pass four id-and-tag pairs, with sKeys as the second
      // argument, and together they list the same 32 layouts as layoutIds, in the same order.
      // Nothing else in this class writes to sKeys, so getLayoutId can return only what these
      // calls store.
      MapUtils.putEntries(R.layout.activity_category_detail, sKeys, "layout/activity_category_detail_0",
          R.layout.activity_change_password, "layout/activity_change_password_0", R.layout.activity_cms,
          "layout/activity_cms_0", R.layout.activity_editing, "layout/activity_editing_0");
      MapUtils.putEntries(R.layout.activity_forgot_password, sKeys, "layout/activity_forgot_password_0", R.layout.activity_login,
          "layout/activity_login_0", R.layout.activity_main, "layout/activity_main_0",
          R.layout.activity_notification, "layout/activity_notification_0");
      MapUtils.putEntries(R.layout.activity_profile, sKeys, "layout/activity_profile_0", R.layout.activity_register,
          "layout/activity_register_0", R.layout.activity_setting, "layout/activity_setting_0",
          R.layout.activity_splash, "layout/activity_splash_0");
      MapUtils.putEntries(R.layout.activity_subscription, sKeys, "layout/activity_subscription_0", R.layout.dialog_base,
          "layout/dialog_base_0", R.layout.dialog_exit, "layout/dialog_exit_0", R.layout.dialog_image_picker,
          "layout/dialog_image_picker_0");
      MapUtils.putEntries(R.layout.dialog_logout, sKeys, "layout/dialog_logout_0", R.layout.dialog_payment_option,
          "layout/dialog_payment_option_0", R.layout.dialog_rate_app, "layout/dialog_rate_app_0",
          R.layout.dialog_sticker, "layout/dialog_sticker_0");
      MapUtils.putEntries(R.layout.header, sKeys, "layout/header_0", R.layout.item_cat, "layout/item_cat_0",
          R.layout.item_cat_list, "layout/item_cat_list_0", R.layout.item_color, "layout/item_color_0");
      MapUtils.putEntries(R.layout.item_font, sKeys, "layout/item_font_0", R.layout.item_icons, "layout/item_icons_0",
          R.layout.item_notification, "layout/item_notification_0", R.layout.item_plan, "layout/item_plan_0");
      // Final group, covering the last four layouts, local numbers 29 to 32. Its tags must stay
      // identical to the strings the switch in getDataBinder compares against.
      MapUtils.putEntries(R.layout.item_sub_cat, sKeys, "layout/item_sub_cat_0", R.layout.layout_editing,
          "layout/layout_editing_0", R.layout.sticker_image, "layout/sticker_image_0", R.layout.sticker_text,
          "layout/sticker_text_0");
    }
  }
}
