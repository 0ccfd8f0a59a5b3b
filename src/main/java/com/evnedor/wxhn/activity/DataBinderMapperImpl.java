/*
 * Turns an inflated view into its generated binding class for the three layouts listed in
 * INTERNAL_LAYOUT_ID_LOOKUP, and lists fifteen library mappers for the rest. A layout is known by
 * two keys. The Android resource id is translated to a local index from 1 to 3 that drives the
 * switch. The root view's tag string must equal the one expected for that layout, and
 * InnerLayoutIdLookup maps that tag back to the resource id. For an owned layout, a missing or
 * unexpected tag throws instead of returning null.
 */
package com.evnedor.wxhn.activity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnedor.wxhn.activity.databinding.ActivityMainBindingImpl;
import com.evnedor.wxhn.activity.databinding.LocationPromptPopupWindowBindingImpl;
import com.evnedor.wxhn.activity.databinding.PopupLocationWindowItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's own layouts to their generated binding classes; every other layout is
 * resolved by the dependency mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 so none of them collides with the 0 that the lookup gives for a
   * layout this module does not own.
   */
  public static final int LAYOUT_ACTIVITYMAIN = 1;

  public static final int LAYOUT_LOCATIONPROMPTPOPUPWINDOW = 2;

  public static final int LAYOUT_POPUPLOCATIONWINDOWITEM = 3;

  /**
   * Maps resource id to local index. It is filled by the static block below, and both
   * getDataBinder overloads read it before touching the view.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_prompt_popup_window, LAYOUT_LOCATIONPROMPTPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_location_window_item, LAYOUT_POPUPLOCATIONWINDOWITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 matches the fifteen mappers added below, and the list keeps the order in
    // which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.composebase.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.loginutil.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.mobile.base.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.mobile.common.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.mobile.speech.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.mobile.video.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.mobile.xhnmedia.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.mobile.xhnmessage.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.mobile.xhnnews.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.mobile.xhnsearch.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.mobile.zhengwu.DataBinderMapperImpl());
    result.add(new com.evnedor.wxhn.gaodemap.DataBinderMapperImpl());
    result.add(new com.evnedor.wxhn.newslist.DataBinderMapperImpl());
    result.add(new com.elrotor.xhn.social_sdk_library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray returns 0 for unknown keys, so the > 0 test rejects layouts not owned here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For an owned layout a null tag is an error rather than a null return, so a view inflated
      // some other way fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Only this exact _0 tag is accepted for the layout; any other tag value throws instead
          // of falling through to the null return.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONPROMPTPOPUPWINDOW: {
          if ("layout/location_prompt_popup_window_0".equals(tag)) {
            return new LocationPromptPopupWindowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for location_prompt_popup_window is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLOCATIONWINDOWITEM: {
          if ("layout/popup_location_window_item_0".equals(tag)) {
            return new PopupLocationWindowItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_location_window_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts missing from the lookup, since every owned index either returns a
    // binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so the first view is never read in
    // that case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even an owned layout returns null here once its first view has
      // passed the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example "layout/activity_main_0" gives R.layout.activity_main, while any string not in
    // the map gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 and 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names for binding variable ids, using the same numbers as the constants in BR.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "commonBottomViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Tag string to resource id, which is the reverse of the tag check in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/location_prompt_popup_window_0", R.layout.location_prompt_popup_window);
      sKeys.put("layout/popup_location_window_item_0", R.layout.popup_location_window_item);
    }
  }
}
