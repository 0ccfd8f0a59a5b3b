/*
 * Maps this module's nine layout resource ids to their data binding classes. getDataBinder turns a
 * resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the expected "layout/<name>_0" string and builds the matching BindingImpl. getLayoutId
 * does the reverse, from tag to resource id, and convertBrIdToString turns binding ids into names.
 * collectDependencies names the mappers of other modules to consult as well. A null or 0 result
 * means the layout or tag is not one of these nine.
 */
package cn.com.elrotor.loginutil;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.loginutil.databinding.ActivityPersonalFocusLayoutBindingImpl;
import cn.com.elrotor.loginutil.databinding.ActivityPersonalHomepageLayoutBindingImpl;
import cn.com.elrotor.loginutil.databinding.FragmentXhnPersonalCenterBindingImpl;
import cn.com.elrotor.loginutil.databinding.ItemFunctionviewLayoutBindingImpl;
import cn.com.elrotor.loginutil.databinding.MoreFocusLayoutBindingImpl;
import cn.com.elrotor.loginutil.databinding.NewSettingActivityBindingImpl;
import cn.com.elrotor.loginutil.databinding.PersonalFocusFragmentBindingImpl;
import cn.com.elrotor.loginutil.databinding.PersonalFocusItemLayoutBindingImpl;
import cn.com.elrotor.loginutil.databinding.XhncloudPersonalCenterFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always means
   * "not this module's layout".
   */
  public static final int LAYOUT_ACTIVITYPERSONALFOCUSLAYOUT = 1;

  public static final int LAYOUT_ACTIVITYPERSONALHOMEPAGELAYOUT = 2;

  public static final int LAYOUT_FRAGMENTXHNPERSONALCENTER = 3;

  public static final int LAYOUT_ITEMFUNCTIONVIEWLAYOUT = 4;

  public static final int LAYOUT_MOREFOCUSLAYOUT = 5;

  public static final int LAYOUT_NEWSETTINGACTIVITY = 6;

  public static final int LAYOUT_PERSONALFOCUSFRAGMENT = 7;

  public static final int LAYOUT_PERSONALFOCUSITEMLAYOUT = 8;

  public static final int LAYOUT_XHNCLOUDPERSONALCENTERFRAGMENT = 9;

  /**
   * Keyed by R.layout id; capacity 9, one entry per layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_focus_layout, LAYOUT_ACTIVITYPERSONALFOCUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_homepage_layout, LAYOUT_ACTIVITYPERSONALHOMEPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xhn_personal_center, LAYOUT_FRAGMENTXHNPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_functionview_layout, LAYOUT_ITEMFUNCTIONVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_focus_layout, LAYOUT_MOREFOCUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_setting_activity, LAYOUT_NEWSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_focus_fragment, LAYOUT_PERSONALFOCUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_focus_item_layout, LAYOUT_PERSONALFOCUSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xhncloud_personal_center_fragment, LAYOUT_XHNCLOUDPERSONALCENTERFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.more_focus_layout gives 5, and a layout from another module gives 0,
    // which falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws before the layout case is checked.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case must return or throw, so a known layout never reaches the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPERSONALFOCUSLAYOUT: {
          // The tag must match exactly; any other value, even the same name with another suffix,
          // throws instead of returning null.
          if ("layout/activity_personal_focus_layout_0".equals(tag)) {
            return new ActivityPersonalFocusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_focus_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALHOMEPAGELAYOUT: {
          if ("layout/activity_personal_homepage_layout_0".equals(tag)) {
            return new ActivityPersonalHomepageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_homepage_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXHNPERSONALCENTER: {
          if ("layout/fragment_xhn_personal_center_0".equals(tag)) {
            return new FragmentXhnPersonalCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xhn_personal_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNCTIONVIEWLAYOUT: {
          if ("layout/item_functionview_layout_0".equals(tag)) {
            return new ItemFunctionviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_functionview_layout is invalid. Received: " + tag);
        }
        // Same tag check as the cases above.
        case  LAYOUT_MOREFOCUSLAYOUT: {
          if ("layout/more_focus_layout_0".equals(tag)) {
            return new MoreFocusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_focus_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSETTINGACTIVITY: {
          if ("layout/new_setting_activity_0".equals(tag)) {
            return new NewSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALFOCUSFRAGMENT: {
          if ("layout/personal_focus_fragment_0".equals(tag)) {
            return new PersonalFocusFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_focus_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALFOCUSITEMLAYOUT: {
          if ("layout/personal_focus_item_layout_0".equals(tag)) {
            return new PersonalFocusItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_focus_item_layout is invalid. Received: " + tag);
        }
        // Last case; a new layout needs its own constant, a lookup entry, a case here and an entry
        // in InnerLayoutIdLookup.
        case  LAYOUT_XHNCLOUDPERSONALCENTERFRAGMENT: {
          if ("layout/xhncloud_personal_center_fragment_0".equals(tag)) {
            return new XhncloudPersonalCenterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xhncloud_personal_center_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tag returns null; none of the nine
      // is bound from several root views here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/new_setting_activity_0" gives R.layout.new_setting_activity, and an
    // unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0..2 return null, SparseArray's default for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3, one slot for each mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.composebase.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.mobile.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Must stay in step with BR: 0 is _all, 1 functionModel and 2 viewModel.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "functionModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each tag string there maps here to its R.layout
   * id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 9, one entry per layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_personal_focus_layout_0", R.layout.activity_personal_focus_layout);
      sKeys.put("layout/activity_personal_homepage_layout_0", R.layout.activity_personal_homepage_layout);
      sKeys.put("layout/fragment_xhn_personal_center_0", R.layout.fragment_xhn_personal_center);
      sKeys.put("layout/item_functionview_layout_0", R.layout.item_functionview_layout);
      sKeys.put("layout/more_focus_layout_0", R.layout.more_focus_layout);
      sKeys.put("layout/new_setting_activity_0", R.layout.new_setting_activity);
      sKeys.put("layout/personal_focus_fragment_0", R.layout.personal_focus_fragment);
      sKeys.put("layout/personal_focus_item_layout_0", R.layout.personal_focus_item_layout);
      sKeys.put("layout/xhncloud_personal_center_fragment_0", R.layout.xhncloud_personal_center_fragment);
    }
  }
}
