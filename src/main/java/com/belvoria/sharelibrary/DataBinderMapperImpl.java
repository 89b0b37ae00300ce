/*
 * Turns a layout id and its inflated root into the matching binding object for five share-library
 * layouts, and checks the root's tag first. The static tables link layout ids to small local
 * numbers for the switch, and link root tags back to layout ids for getLayoutId.
 * view_edit_item_row is served only by the overload that takes several root views; the other four
 * go through the single-view overload.
 */
package com.belvoria.sharelibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import unnamed.ActivityHowInstallBinding;
import unnamed.ItemAppStatisticsBinding;
import unnamed.ItemUsageLegendBinding;
import unnamed.ViewEditItemRowBindingImpl;
import unnamed.ViewOptionMenuItemRowBinding;

/** The share library's mapper: its layouts' root tags to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, and the
   * lookups below treat 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYHOWINSTALL = 1;
  private static final int LAYOUT_VIEWEDITITEMROW = 2;
  private static final int LAYOUT_VIEWOPTIONMENUITEMROW = 3;
  private static final int LAYOUT_ITEMAPPSTATISTICS = 4;
  private static final int LAYOUT_ITEMUSAGELEGEND = 5;

  private static final SparseIntArray layoutIds = new SparseIntArray(5);
  /**
   * Each tag is the layout name with a _0 suffix and maps back to the layout id that layoutIds
   * also holds.
   */
  private static final HashMap<String, Integer> tags = new HashMap<>(5);

  static {
    layoutIds.put(R.layout.activity_how_install, LAYOUT_ACTIVITYHOWINSTALL);
    layoutIds.put(R.layout.view_edit_item_row, LAYOUT_VIEWEDITITEMROW);
    layoutIds.put(R.layout.view_option_menu_item_row, LAYOUT_VIEWOPTIONMENUITEMROW);
    layoutIds.put(R.layout.item_app_statistics, LAYOUT_ITEMAPPSTATISTICS);
    layoutIds.put(R.layout.item_usage_legend, LAYOUT_ITEMUSAGELEGEND);
    tags.put("layout/activity_how_install_0", R.layout.activity_how_install);
    tags.put("layout/view_edit_item_row_0", R.layout.view_edit_item_row);
    tags.put("layout/view_option_menu_item_row_0", R.layout.view_option_menu_item_row);
    tags.put("layout/item_app_statistics_0", R.layout.item_app_statistics);
    tags.put("layout/item_usage_legend_0", R.layout.item_usage_legend);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_usage_legend gives 5 and reaches the ITEMUSAGELEGEND case, while a
    // layout id not in the table gives 0 and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // An untagged root cannot be checked, so it is refused before any binding is built. A tag
        // that does not match throws IllegalArgumentException naming the layout instead.
        throw new RuntimeException("view must have a tag");
      }
      // view_edit_item_row (2) has no case here, so a single root for it falls through to null.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYHOWINSTALL:
          if ("layout/activity_how_install_0".equals(tag)) {
            return new ActivityHowInstallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_how_install is invalid. Received: " + tag);
        case LAYOUT_VIEWOPTIONMENUITEMROW:
          if ("layout/view_option_menu_item_row_0".equals(tag)) {
            return new ViewOptionMenuItemRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_option_menu_item_row is invalid. Received: " + tag);
        case LAYOUT_ITEMAPPSTATISTICS:
          if ("layout/item_app_statistics_0".equals(tag)) {
            return new ItemAppStatisticsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_statistics is invalid. Received: " + tag);
        case LAYOUT_ITEMUSAGELEGEND:
          if ("layout/item_usage_legend_0".equals(tag)) {
            return new ItemUsageLegendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_usage_legend is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    if (layoutIds.get(layoutId) == LAYOUT_VIEWEDITITEMROW) {
      // Only the first view's tag is checked; a null or empty array has already returned null.
      final Object tag = views[0].getTag();
      if ("layout/view_edit_item_row_0".equals(tag)) {
        return new ViewEditItemRowBindingImpl(component, views);
      }
      throw new IllegalArgumentException("The tag for view_edit_item_row is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Example: "layout/item_app_statistics_0" gives R.layout.item_app_statistics, and a null or
    // unknown tag gives 0.
    Integer layoutId = tag == null ? null : tags.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here, "_all"; any other id gives null.
    return localId == 0 ? "_all" : null;
  }
}
