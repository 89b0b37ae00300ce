/*
 * Links this app's layout resources to their view-binding classes for the androidx data binding
 * library. The static table layoutIds turns each R.layout id into a local number from 1 to 39.
 * getDataBinder uses that number to pick a switch case, checks that the view's tag is the expected
 * "layout/<name>_0" string, and constructs the matching binding. getLayoutId goes the other way,
 * turning a tag string back into an R.layout id through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. All tables are static and filled once when
 * their class initializes, so every instance shares them.
 */
package com.belvoria.rwenparent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityDevelopmentBinding;
import unnamed.DialogBindChildInfoBindingImpl;
import unnamed.LayoutUsageStatisticsDayBinding;
import unnamed.ActivityHomeBinding;
import unnamed.DialogInputUsageTimeWeekBindingImpl;
import unnamed.LayoutUsageStatisticsWeekBinding;
import unnamed.ActivityHowBindBinding;
import unnamed.DialogSelectUsageTimeDayBinding;
import unnamed.ViewAppStatisticsCardBindingImpl;
import unnamed.ActivityLoginBinding;
import unnamed.FragmentIndexBindingImpl;
import unnamed.ViewIndexChildAddCardBinding;
import unnamed.ActivityPayOrderBinding;
import unnamed.FragmentLoginBinding;
import unnamed.ViewIndexChildInfoCardBinding;
import unnamed.ActivityQrCodeBindingImpl;
import unnamed.FragmentMineBinding;
import unnamed.ViewLocationCardBindingImpl;
import unnamed.ActivitySplashBinding;
import unnamed.FragmentRegisterBinding;
import unnamed.ViewTipsGoLoginBinding;
import unnamed.ActivityAboutBinding;
import unnamed.ActivityTimeFrameEditBinding;
import unnamed.ItemAppManageBinding;
import unnamed.ActivityAppManageBinding;
import unnamed.ActivityUsageStatisticsBinding;
import unnamed.ItemChildDeviceLocationBinding;
import unnamed.ActivityAppManageDetailsBinding;
import unnamed.ActivityUserBinding;
import unnamed.ItemVipComboEndBinding;
import unnamed.ActivityChildDetailsBinding;
import unnamed.ActivityUserDestroyBinding;
import unnamed.ItemVipComboHeaderBinding;
import unnamed.ActivityChildLocationBinding;
import unnamed.ActivityVipComboBinding;
import unnamed.ItemVipComboIconBinding;
import unnamed.ActivityChildManageBinding;
import unnamed.DialogAgreementBindingImpl;
import unnamed.ItemVipComboTextBinding;

/**
 * A DataBinderMapper covering only this module's 39 layouts. Mappers from other modules are
 * reached through collectDependencies, not through this class's own tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids and values are the local case numbers used by the switch in
   * getDataBinder. SparseIntArray.get returns 0 for a missing key, and both getDataBinder methods
   * treat 0 as "not a layout of this table". The capacity of 39 equals the number of entries put
   * below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(39);

  static {
    // Each local number here must have a case with the same number in getDataBinder. A number with
    // no case falls out of the switch and yields null instead of a binding, and numbers must stay
    // above 0 because 0 means "absent".
    layoutIds.put(com.belvoria.rwenparent.R.layout.activity_about, 1);
    layoutIds.put(com.belvoria.rwenparent.R.layout.activity_app_manage, 2);
    layoutIds.put(com.belvoria.rwenparent.R.layout.activity_app_manage_details, 3);
    layoutIds.put(com.belvoria.rwenparent.R.layout.activity_child_details, 4);
    layoutIds.put(com.belvoria.rwenparent.R.layout.activity_child_location, 5);
    layoutIds.put(com.belvoria.rwenparent.R.layout.activity_child_manage, 6);
    layoutIds.put(com.belvoria.rwenparent.R.layout.activity_development, 7);
    layoutIds.put(com.belvoria.rwenparent.R.layout.activity_home, 8);
    layoutIds.put(com.belvoria.rwenparent.R.layout.activity_how_bind, 9);
    layoutIds.put(com.belvoria.rwenparent.R.layout.activity_login, 10);
    layoutIds.put(com.belvoria.rwenparent.R.layout.activity_pay_order, 11);
    layoutIds.put(com.belvoria.rwenparent.R.layout.activity_qr_code, 12);
    layoutIds.put(com.belvoria.rwenparent.R.layout.activity_splash, 13);
    layoutIds.put(com.belvoria.rwenparent.R.layout.activity_time_frame_edit, 14);
    layoutIds.put(com.belvoria.rwenparent.R.layout.activity_usage_statistics, 15);
    layoutIds.put(com.belvoria.rwenparent.R.layout.activity_user, 16);
    layoutIds.put(com.belvoria.rwenparent.R.layout.activity_user_destroy, 17);
    layoutIds.put(com.belvoria.rwenparent.R.layout.activity_vip_combo, 18);
    layoutIds.put(com.belvoria.rwenparent.R.layout.dialog_agreement, 19);
    layoutIds.put(com.belvoria.rwenparent.R.layout.dialog_bind_child_info, 20);
    layoutIds.put(com.belvoria.rwenparent.R.layout.dialog_input_usage_time_week, 21);
    layoutIds.put(com.belvoria.rwenparent.R.layout.dialog_select_usage_time_day, 22);
    layoutIds.put(com.belvoria.rwenparent.R.layout.fragment_index, 23);
    layoutIds.put(com.belvoria.rwenparent.R.layout.fragment_login, 24);
    layoutIds.put(com.belvoria.rwenparent.R.layout.fragment_mine, 25);
    layoutIds.put(com.belvoria.rwenparent.R.layout.fragment_register, 26);
    layoutIds.put(com.belvoria.rwenparent.R.layout.item_app_manage, 27);
    layoutIds.put(com.belvoria.rwenparent.R.layout.item_child_device_location, 28);
    layoutIds.put(com.belvoria.rwenparent.R.layout.item_vip_combo_end, 29);
    layoutIds.put(com.belvoria.rwenparent.R.layout.item_vip_combo_header, 30);
    layoutIds.put(com.belvoria.rwenparent.R.layout.item_vip_combo_icon, 31);
    layoutIds.put(com.belvoria.rwenparent.R.layout.item_vip_combo_text, 32);
    layoutIds.put(com.belvoria.rwenparent.R.layout.layout_usage_statistics_day, 33);
    layoutIds.put(com.belvoria.rwenparent.R.layout.layout_usage_statistics_week, 34);
    layoutIds.put(com.belvoria.rwenparent.R.layout.view_app_statistics_card, 35);
    layoutIds.put(com.belvoria.rwenparent.R.layout.view_index_child_add_card, 36);
    layoutIds.put(com.belvoria.rwenparent.R.layout.view_index_child_info_card, 37);
    layoutIds.put(com.belvoria.rwenparent.R.layout.view_location_card, 38);
    layoutIds.put(com.belvoria.rwenparent.R.layout.view_tips_go_login, 39);
  }

  /**
   * Returns the mappers of three other modules: the androidx base adapters, com.chad.library and
   * com.belvoria.sharelibrary. This lets their layouts be bound alongside the ones listed here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding fresh mapper instances is built on every call. The initial capacity of 3
    // matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belvoria.sharelibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a binding-variable id to its name. Only id 0 is registered, as "_all". SparseArray.get
   * returns null for any other id, so callers get null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single-root layout. For example, a view inflated from activity_home
   * has R.layout.activity_home as layoutId, which maps to 8. Case 8 then requires the tag
   * "layout/activity_home_0" and returns a new ActivityHomeBinding. An unknown layoutId returns
   * null, a null tag throws RuntimeException, and a tag that differs from the expected one throws
   * IllegalArgumentException that names the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 when layoutId is not in layoutIds, which skips the whole block and leads to the
    // null return at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only check that the view really came from the layout named by layoutId. It
      // is read once and reused by whichever case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string literal. equals is called on the literal,
      // and the tag was already checked for null, so no comparison can fail with a
      // NullPointerException.
      switch(localizedLayoutId) {
        // The pattern repeated in all 39 cases is to construct the binding on an exact tag match
        // and otherwise throw at once, so no case falls through to the next.
        case  1:
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        case  2:
          if ("layout/activity_app_manage_0".equals(tag)) {
            return new ActivityAppManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_manage is invalid. Received: " + tag);
        case  3:
          if ("layout/activity_app_manage_details_0".equals(tag)) {
            return new ActivityAppManageDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_manage_details is invalid. Received: " + tag);
        case  4:
          if ("layout/activity_child_details_0".equals(tag)) {
            return new ActivityChildDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_details is invalid. Received: " + tag);
        case  5:
          if ("layout/activity_child_location_0".equals(tag)) {
            return new ActivityChildLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_location is invalid. Received: " + tag);
        case  6:
          if ("layout/activity_child_manage_0".equals(tag)) {
            return new ActivityChildManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_manage is invalid. Received: " + tag);
        case  7:
          if ("layout/activity_development_0".equals(tag)) {
            return new ActivityDevelopmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_development is invalid. Received: " + tag);
        case  8:
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        case  9:
          if ("layout/activity_how_bind_0".equals(tag)) {
            return new ActivityHowBindBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_how_bind is invalid. Received: " + tag);
        case  10:
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        case  11:
          if ("layout/activity_pay_order_0".equals(tag)) {
            return new ActivityPayOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_order is invalid. Received: " + tag);
        case  12:
          if ("layout/activity_qr_code_0".equals(tag)) {
            // Cases 12, 19, 20, 21, 23, 35 and 38 construct a class with the Impl suffix. The
            // other cases construct the class whose name matches the layout directly.
            return new ActivityQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
        case  13:
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        case  14:
          if ("layout/activity_time_frame_edit_0".equals(tag)) {
            return new ActivityTimeFrameEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_frame_edit is invalid. Received: " + tag);
        case  15:
          if ("layout/activity_usage_statistics_0".equals(tag)) {
            return new ActivityUsageStatisticsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_usage_statistics is invalid. Received: " + tag);
        case  16:
          if ("layout/activity_user_0".equals(tag)) {
            return new ActivityUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
        case  17:
          if ("layout/activity_user_destroy_0".equals(tag)) {
            return new ActivityUserDestroyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_destroy is invalid. Received: " + tag);
        case  18:
          if ("layout/activity_vip_combo_0".equals(tag)) {
            return new ActivityVipComboBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_combo is invalid. Received: " + tag);
        case  19:
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        case  20:
          if ("layout/dialog_bind_child_info_0".equals(tag)) {
            return new DialogBindChildInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_child_info is invalid. Received: " + tag);
        case  21:
          if ("layout/dialog_input_usage_time_week_0".equals(tag)) {
            return new DialogInputUsageTimeWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_usage_time_week is invalid. Received: " + tag);
        case  22:
          if ("layout/dialog_select_usage_time_day_0".equals(tag)) {
            return new DialogSelectUsageTimeDayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_usage_time_day is invalid. Received: " + tag);
        case  23:
          if ("layout/fragment_index_0".equals(tag)) {
            return new FragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
        case  24:
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        case  25:
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        case  26:
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        case  27:
          if ("layout/item_app_manage_0".equals(tag)) {
            return new ItemAppManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_manage is invalid. Received: " + tag);
        case  28:
          if ("layout/item_child_device_location_0".equals(tag)) {
            return new ItemChildDeviceLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_device_location is invalid. Received: " + tag);
        case  29:
          if ("layout/item_vip_combo_end_0".equals(tag)) {
            return new ItemVipComboEndBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_combo_end is invalid. Received: " + tag);
        case  30:
          if ("layout/item_vip_combo_header_0".equals(tag)) {
            return new ItemVipComboHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_combo_header is invalid. Received: " + tag);
        case  31:
          if ("layout/item_vip_combo_icon_0".equals(tag)) {
            return new ItemVipComboIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_combo_icon is invalid. Received: " + tag);
        case  32:
          if ("layout/item_vip_combo_text_0".equals(tag)) {
            return new ItemVipComboTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_combo_text is invalid. Received: " + tag);
        case  33:
          if ("layout/layout_usage_statistics_day_0".equals(tag)) {
            return new LayoutUsageStatisticsDayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_usage_statistics_day is invalid. Received: " + tag);
        case  34:
          if ("layout/layout_usage_statistics_week_0".equals(tag)) {
            return new LayoutUsageStatisticsWeekBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_usage_statistics_week is invalid. Received: " + tag);
        case  35:
          if ("layout/view_app_statistics_card_0".equals(tag)) {
            return new ViewAppStatisticsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_app_statistics_card is invalid. Received: " + tag);
        case  36:
          if ("layout/view_index_child_add_card_0".equals(tag)) {
            return new ViewIndexChildAddCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_index_child_add_card is invalid. Received: " + tag);
        case  37:
          if ("layout/view_index_child_info_card_0".equals(tag)) {
            return new ViewIndexChildInfoCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_index_child_info_card is invalid. Received: " + tag);
        case  38:
          if ("layout/view_location_card_0".equals(tag)) {
            return new ViewLocationCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_location_card is invalid. Received: " + tag);
        // Case 39 is the highest local number in layoutIds. A new layout needs both a put with
        // number 40 in the static block and a case 40 here.
        case  39:
          if ("layout/view_tips_go_login_0".equals(tag)) {
            return new ViewTipsGoLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tips_go_login is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutIds has no entry for layoutId. Every registered number has a case
    // that either returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. For example, "layout/fragment_mine_0"
   * gives R.layout.fragment_mine. A null tag or a tag not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so the HashMap is never queried with a null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException when the tag is not a key in
    // sKeys.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts whose binding spans several root views. The tag is read from the first
   * view only. The switch has no cases, so for a known layoutId whose first view is tagged, the
   * result is always null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This check also keeps views[0] from
    // being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view method, a known layout with an untagged first view throws instead of
      // returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId. The keys are the same literals that
   * getDataBinder compares against, so a tag added or renamed in one place must change in the
   * other too, or the lookups in the two directions stop agreeing.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 39 up to a table of 64 buckets. With the default 0.75 load
     * factor that allows 48 entries, so the 39 puts below never trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Every key follows the form "layout/" + layout name + "_0", and each key's value is the
      // resource id of that same layout.
      sKeys.put("layout/activity_about_0", com.belvoria.rwenparent.R.layout.activity_about);
      sKeys.put("layout/activity_app_manage_0", com.belvoria.rwenparent.R.layout.activity_app_manage);
      sKeys.put("layout/activity_app_manage_details_0", com.belvoria.rwenparent.R.layout.activity_app_manage_details);
      sKeys.put("layout/activity_child_details_0", com.belvoria.rwenparent.R.layout.activity_child_details);
      sKeys.put("layout/activity_child_location_0", com.belvoria.rwenparent.R.layout.activity_child_location);
      sKeys.put("layout/activity_child_manage_0", com.belvoria.rwenparent.R.layout.activity_child_manage);
      sKeys.put("layout/activity_development_0", com.belvoria.rwenparent.R.layout.activity_development);
      sKeys.put("layout/activity_home_0", com.belvoria.rwenparent.R.layout.activity_home);
      sKeys.put("layout/activity_how_bind_0", com.belvoria.rwenparent.R.layout.activity_how_bind);
      sKeys.put("layout/activity_login_0", com.belvoria.rwenparent.R.layout.activity_login);
      sKeys.put("layout/activity_pay_order_0", com.belvoria.rwenparent.R.layout.activity_pay_order);
      sKeys.put("layout/activity_qr_code_0", com.belvoria.rwenparent.R.layout.activity_qr_code);
      sKeys.put("layout/activity_splash_0", com.belvoria.rwenparent.R.layout.activity_splash);
      sKeys.put("layout/activity_time_frame_edit_0", com.belvoria.rwenparent.R.layout.activity_time_frame_edit);
      sKeys.put("layout/activity_usage_statistics_0", com.belvoria.rwenparent.R.layout.activity_usage_statistics);
      sKeys.put("layout/activity_user_0", com.belvoria.rwenparent.R.layout.activity_user);
      sKeys.put("layout/activity_user_destroy_0", com.belvoria.rwenparent.R.layout.activity_user_destroy);
      sKeys.put("layout/activity_vip_combo_0", com.belvoria.rwenparent.R.layout.activity_vip_combo);
      sKeys.put("layout/dialog_agreement_0", com.belvoria.rwenparent.R.layout.dialog_agreement);
      sKeys.put("layout/dialog_bind_child_info_0", com.belvoria.rwenparent.R.layout.dialog_bind_child_info);
      sKeys.put("layout/dialog_input_usage_time_week_0", com.belvoria.rwenparent.R.layout.dialog_input_usage_time_week);
      sKeys.put("layout/dialog_select_usage_time_day_0", com.belvoria.rwenparent.R.layout.dialog_select_usage_time_day);
      sKeys.put("layout/fragment_index_0", com.belvoria.rwenparent.R.layout.fragment_index);
      sKeys.put("layout/fragment_login_0", com.belvoria.rwenparent.R.layout.fragment_login);
      sKeys.put("layout/fragment_mine_0", com.belvoria.rwenparent.R.layout.fragment_mine);
      sKeys.put("layout/fragment_register_0", com.belvoria.rwenparent.R.layout.fragment_register);
      sKeys.put("layout/item_app_manage_0", com.belvoria.rwenparent.R.layout.item_app_manage);
      sKeys.put("layout/item_child_device_location_0", com.belvoria.rwenparent.R.layout.item_child_device_location);
      sKeys.put("layout/item_vip_combo_end_0", com.belvoria.rwenparent.R.layout.item_vip_combo_end);
      sKeys.put("layout/item_vip_combo_header_0", com.belvoria.rwenparent.R.layout.item_vip_combo_header);
      sKeys.put("layout/item_vip_combo_icon_0", com.belvoria.rwenparent.R.layout.item_vip_combo_icon);
      sKeys.put("layout/item_vip_combo_text_0", com.belvoria.rwenparent.R.layout.item_vip_combo_text);
      sKeys.put("layout/layout_usage_statistics_day_0", com.belvoria.rwenparent.R.layout.layout_usage_statistics_day);
      sKeys.put("layout/layout_usage_statistics_week_0", com.belvoria.rwenparent.R.layout.layout_usage_statistics_week);
      sKeys.put("layout/view_app_statistics_card_0", com.belvoria.rwenparent.R.layout.view_app_statistics_card);
      sKeys.put("layout/view_index_child_add_card_0", com.belvoria.rwenparent.R.layout.view_index_child_add_card);
      sKeys.put("layout/view_index_child_info_card_0", com.belvoria.rwenparent.R.layout.view_index_child_info_card);
      sKeys.put("layout/view_location_card_0", com.belvoria.rwenparent.R.layout.view_location_card);
      sKeys.put("layout/view_tips_go_login_0", com.belvoria.rwenparent.R.layout.view_tips_go_login);
    }
  }

  /**
   * Holds the names that convertBrIdToString returns for binding-variable ids.
   */
  public static class InnerBrLookup {
    /**
     * Sized for exactly the one entry put in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all". It is the only id that convertBrIdToString can turn into a non-null
      // string.
      sKeys.put(0, "_all");
    }
  }
}
