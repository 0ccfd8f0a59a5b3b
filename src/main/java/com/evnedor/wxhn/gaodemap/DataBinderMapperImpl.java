/*
 * Resolves the four layouts listed in INTERNAL_LAYOUT_ID_LOOKUP to their generated binding classes
 * and lists four library mappers for the rest. A resource id is first turned into a local index
 * from 1 to 4. The root view's tag must then equal that layout's _0 tag, or the call throws.
 * getLayoutId goes the other way, from tag to resource id. InnerBrLookup names only ids 0 and 1,
 * so convertBrIdToString returns null for the extra and poiItem ids that BR declares.
 */
package com.evnedor.wxhn.gaodemap;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnedor.wxhn.gaodemap.databinding.ActivityPoiDetailBindingImpl;
import com.evnedor.wxhn.gaodemap.databinding.ActivityPoiListBindingImpl;
import com.evnedor.wxhn.gaodemap.databinding.FragmentPoiListBindingImpl;
import com.evnedor.wxhn.gaodemap.databinding.RecyclerviewItemPoiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, because 0 is what the lookup returns for a layout this module does
   * not own.
   */
  public static final int LAYOUT_ACTIVITYPOIDETAIL = 1;

  public static final int LAYOUT_ACTIVITYPOILIST = 2;

  public static final int LAYOUT_FRAGMENTPOILIST = 3;

  public static final int LAYOUT_RECYCLERVIEWITEMPOI = 4;

  /**
   * Resource id to local index, filled by the static block below and read by both getDataBinder
   * overloads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poi_detail, LAYOUT_ACTIVITYPOIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poi_list, LAYOUT_ACTIVITYPOILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poi_list, LAYOUT_FRAGMENTPOILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_item_poi, LAYOUT_RECYCLERVIEWITEMPOI);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.composebase.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.mobile.base.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.mobile.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout belongs to another module, and the method then returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For an owned layout a null tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPOIDETAIL: {
          // Only the exact _0 tag builds a binding; any other value throws
          // IllegalArgumentException.
          if ("layout/activity_poi_detail_0".equals(tag)) {
            return new ActivityPoiDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_poi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOILIST: {
          if ("layout/activity_poi_list_0".equals(tag)) {
            return new ActivityPoiListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_poi_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOILIST: {
          if ("layout/fragment_poi_list_0".equals(tag)) {
            return new FragmentPoiListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poi_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWITEMPOI: {
          if ("layout/recyclerview_item_poi_0".equals(tag)) {
            return new RecyclerviewItemPoiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_item_poi is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unowned layouts, since each of the four cases either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so an owned layout with a tagged first view still ends at null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example "layout/fragment_poi_list_0" gives R.layout.fragment_poi_list, while an unlisted
    // string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only 0 and 1 are stored, so any other id, BR.extra and BR.poiItem included, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Tag string to resource id, the reverse of the tag check in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_poi_detail_0", R.layout.activity_poi_detail);
      sKeys.put("layout/activity_poi_list_0", R.layout.activity_poi_list);
      sKeys.put("layout/fragment_poi_list_0", R.layout.fragment_poi_list);
      sKeys.put("layout/recyclerview_item_poi_0", R.layout.recyclerview_item_poi);
    }
  }
}
