/*
 * Maps this module's layouts to their ViewDataBinding classes for the Android data binding
 * library. A layout resource id is first turned into a local id from 1 to 18 through
 * bindingIdByLayoutId. A switch on that local id then checks the root view's tag against the
 * expected tag string and builds the matching binding. getLayoutId works the other way, from a tag
 * string to a resource id, and convertBrIdToString turns a variable id from BR into its name. All
 * lookup tables are static, filled once in static initializers and only read afterwards, so every
 * instance shares them.
 */
package cn.com.elrotor.mobile.xhnsearch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnsearch.databinding.ActivitySearchV2BindingImpl;
import cn.com.elrotor.mobile.xhnsearch.databinding.BspHotSearchViewBindingImpl;
import cn.com.elrotor.mobile.xhnsearch.databinding.FragmentBenkeSearchBindingImpl;
import cn.com.elrotor.mobile.xhnsearch.databinding.HotSearchViewBindingImpl;
import cn.com.elrotor.mobile.xhnsearch.databinding.ItemCheckMoreLayoutBindingImpl;
import cn.com.elrotor.mobile.xhnsearch.databinding.ItemSearchBenkeBindingImpl;
import cn.com.elrotor.mobile.xhnsearch.databinding.ItemSearchBenkeRecBindingImpl;
import cn.com.elrotor.mobile.xhnsearch.databinding.ItemSearchBenkeRecItemBindingImpl;
import cn.com.elrotor.mobile.xhnsearch.databinding.SearchActivityViewBindingImpl;
import cn.com.elrotor.mobile.xhnsearch.databinding.SearchChannelItemBindingImpl;
import cn.com.elrotor.mobile.xhnsearch.databinding.SearchChannelItemViewBindingImpl;
import cn.com.elrotor.mobile.xhnsearch.databinding.SearchChannelViewBindingImpl;
import cn.com.elrotor.mobile.xhnsearch.databinding.SearchLabelViewBindingImpl;
import cn.com.elrotor.mobile.xhnsearch.databinding.SearchLeaderViewBindingImpl;
import cn.com.elrotor.mobile.xhnsearch.databinding.SearchRecommendViewBindingImpl;
import cn.com.elrotor.mobile.xhnsearch.databinding.SearchServiceItemViewBindingImpl;
import cn.com.elrotor.mobile.xhnsearch.databinding.SearchServiceViewBindingImpl;
import cn.com.elrotor.mobile.xhnsearch.databinding.WzListItemBaseForSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 18 with none at 0, because SparseIntArray.get returns 0 for a key
   * it lacks and getDataBinder reads 0 as a layout this mapper does not handle. A new layout needs
   * a fresh positive id here, an entry in each lookup table and a case in the switch.
   */
  public static final int activitySearchV2LayoutId = 1;

  public static final int bspHotSearchViewLayoutId = 2;

  public static final int fragmentBenkeSearchLayoutId = 3;

  public static final int hotSearchViewLayoutId = 4;

  public static final int itemCheckMoreLayoutLayoutId = 5;

  public static final int itemSearchBenkeLayoutId = 6;

  public static final int itemSearchBenkeRecLayoutId = 7;

  public static final int itemSearchBenkeRecItemLayoutId = 8;

  public static final int searchActivityViewLayoutId = 9;

  public static final int searchChannelItemLayoutId = 10;

  public static final int searchChannelItemViewLayoutId = 11;

  public static final int searchChannelViewLayoutId = 12;

  public static final int searchLabelViewLayoutId = 13;

  public static final int searchLeaderViewLayoutId = 14;

  public static final int searchRecommendViewLayoutId = 15;

  public static final int searchServiceItemViewLayoutId = 16;

  public static final int searchServiceViewLayoutId = 17;

  public static final int wzListItemBaseForSearchLayoutId = 18;

  /**
   * Keyed by R.layout resource id and valued by the local ids above. It is sized for its 18
   * entries and written only in the static block below.
   */
  public static final SparseIntArray bindingIdByLayoutId = new SparseIntArray(18);

  static {
    // Every local id is put exactly once, so the map and the switch cases cover the same 18
    // layouts. A layout missing here makes getDataBinder return null even if it has a case.
    bindingIdByLayoutId.put(R.layout.activity_search_v2, activitySearchV2LayoutId);
    bindingIdByLayoutId.put(R.layout.bsp_hot_search_view, bspHotSearchViewLayoutId);
    bindingIdByLayoutId.put(R.layout.fragment_benke_search, fragmentBenkeSearchLayoutId);
    bindingIdByLayoutId.put(R.layout.hot_search_view, hotSearchViewLayoutId);
    bindingIdByLayoutId.put(R.layout.item_check_more_layout, itemCheckMoreLayoutLayoutId);
    bindingIdByLayoutId.put(R.layout.item_search_benke, itemSearchBenkeLayoutId);
    bindingIdByLayoutId.put(R.layout.item_search_benke_rec, itemSearchBenkeRecLayoutId);
    bindingIdByLayoutId.put(R.layout.item_search_benke_rec_item, itemSearchBenkeRecItemLayoutId);
    bindingIdByLayoutId.put(R.layout.search_activity_view, searchActivityViewLayoutId);
    bindingIdByLayoutId.put(R.layout.search_channel_item, searchChannelItemLayoutId);
    bindingIdByLayoutId.put(R.layout.search_channel_item_view, searchChannelItemViewLayoutId);
    bindingIdByLayoutId.put(R.layout.search_channel_view, searchChannelViewLayoutId);
    bindingIdByLayoutId.put(R.layout.search_label_view, searchLabelViewLayoutId);
    bindingIdByLayoutId.put(R.layout.search_leader_view, searchLeaderViewLayoutId);
    bindingIdByLayoutId.put(R.layout.search_recommend_view, searchRecommendViewLayoutId);
    bindingIdByLayoutId.put(R.layout.search_service_item_view, searchServiceItemViewLayoutId);
    bindingIdByLayoutId.put(R.layout.search_service_view, searchServiceViewLayoutId);
    bindingIdByLayoutId.put(R.layout.wz_list_item_base_for_search, wzListItemBaseForSearchLayoutId);
  }

  /**
   * Builds a fresh two-element list on each call, holding the base adapters mapper and then the
   * composebase module's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A layout from another module is resolved only if its module's mapper is in this list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.composebase.DataBinderMapperImpl());
    // the base, common, video, xhnnews, newslist and social_sdk modules have no mapper in this build (no binding of theirs is generated)
    return result;
  }

  /**
   * Resolves a binding for one root view in three steps: layout id to local id, a non-null tag
   * check, then an exact tag match. For example, R.layout.hot_search_view maps to 4, and case
   * hotSearchViewLayoutId compares the tag with "layout/hot_search_view_0". On a match it returns
   * a new HotSearchViewBindingImpl over the view, and any other tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout not in the table yields 0 here, which skips straight to the null return below.
    int localizedLayoutId = bindingIdByLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows, so a view from an unrelated layout is
      // never required to carry one. For a known layout, a missing tag is an error rather than a
      // null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 18 cases either returns a new binding or throws IllegalArgumentException
      // naming the tag it received, so no case falls through to the null return.
      switch(localizedLayoutId) {
        case  activitySearchV2LayoutId: {
          if("layout/activity_search_v2_0".equals(tag)) {
            return new ActivitySearchV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_v2 is invalid. Received: " + tag);
        }
        case  bspHotSearchViewLayoutId: {
          if("layout/bsp_hot_search_view_0".equals(tag)) {
            return new BspHotSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bsp_hot_search_view is invalid. Received: " + tag);
        }
        case  fragmentBenkeSearchLayoutId: {
          if("layout/fragment_benke_search_0".equals(tag)) {
            return new FragmentBenkeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benke_search is invalid. Received: " + tag);
        }
        case  hotSearchViewLayoutId: {
          if("layout/hot_search_view_0".equals(tag)) {
            return new HotSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_search_view is invalid. Received: " + tag);
        }
        case  itemCheckMoreLayoutLayoutId: {
          if("layout/item_check_more_layout_0".equals(tag)) {
            return new ItemCheckMoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_more_layout is invalid. Received: " + tag);
        }
        case  itemSearchBenkeLayoutId: {
          if("layout/item_search_benke_0".equals(tag)) {
            return new ItemSearchBenkeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_benke is invalid. Received: " + tag);
        }
        case  itemSearchBenkeRecLayoutId: {
          if("layout/item_search_benke_rec_0".equals(tag)) {
            return new ItemSearchBenkeRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_benke_rec is invalid. Received: " + tag);
        }
        case  itemSearchBenkeRecItemLayoutId: {
          if("layout/item_search_benke_rec_item_0".equals(tag)) {
            return new ItemSearchBenkeRecItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_benke_rec_item is invalid. Received: " + tag);
        }
        case  searchActivityViewLayoutId: {
          if("layout/search_activity_view_0".equals(tag)) {
            return new SearchActivityViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity_view is invalid. Received: " + tag);
        }
        case  searchChannelItemLayoutId: {
          if("layout/search_channel_item_0".equals(tag)) {
            return new SearchChannelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_channel_item is invalid. Received: " + tag);
        }
        case  searchChannelItemViewLayoutId: {
          if("layout/search_channel_item_view_0".equals(tag)) {
            return new SearchChannelItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_channel_item_view is invalid. Received: " + tag);
        }
        case  searchChannelViewLayoutId: {
          if("layout/search_channel_view_0".equals(tag)) {
            return new SearchChannelViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_channel_view is invalid. Received: " + tag);
        }
        case  searchLabelViewLayoutId: {
          if("layout/search_label_view_0".equals(tag)) {
            return new SearchLabelViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_label_view is invalid. Received: " + tag);
        }
        case  searchLeaderViewLayoutId: {
          if("layout/search_leader_view_0".equals(tag)) {
            return new SearchLeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_leader_view is invalid. Received: " + tag);
        }
        case  searchRecommendViewLayoutId: {
          if("layout/search_recommend_view_0".equals(tag)) {
            return new SearchRecommendViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_recommend_view is invalid. Received: " + tag);
        }
        case  searchServiceItemViewLayoutId: {
          if("layout/search_service_item_view_0".equals(tag)) {
            return new SearchServiceItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_service_item_view is invalid. Received: " + tag);
        }
        case  searchServiceViewLayoutId: {
          if("layout/search_service_view_0".equals(tag)) {
            return new SearchServiceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_service_view is invalid. Received: " + tag);
        }
        case  wzListItemBaseForSearchLayoutId: {
          if("layout/wz_list_item_base_for_search_0".equals(tag)) {
            return new WzListItemBaseForSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wz_list_item_base_for_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from bindingIdByLayoutId.
    return null;
  }

  /**
   * Looks the id up in InnerBrLookup: 0 gives "_all" and 2 gives "viewModel". An id outside 0 to 2
   * gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.brNameById.get(localId);
    return tmpVal;
  }

  /**
   * Handles the variant where a layout is spread over several root views. A null or empty array
   * gives null. For a layout in bindingIdByLayoutId, a null tag on the first view throws. In every
   * other case the method returns null, because no layout of this module is matched here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = bindingIdByLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the other views' tags are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 both for a null tag and, below, for a tag not in layoutIdByTag, so 0 means no
    // layout of this module.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByTag.get(tag);
    // The null check comes before unboxing the Integer, which would otherwise throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keys 0 to 2 must stay equal to the BR constants allId, commonBottomViewModelId and
   * viewModelId, or convertBrIdToString would name the wrong variable.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> brNameById = new SparseArray<String>(3);

    static {
      brNameById.put(0, "_all");
      brNameById.put(1, "commonBottomViewModel");
      brNameById.put(2, "viewModel");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder: each key is the exact tag string that one switch
   * case accepts, and its value is that layout's R.layout id. A tag changed in one place must be
   * changed in both.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(18);

    static {
      layoutIdByTag.put("layout/activity_search_v2_0", R.layout.activity_search_v2);
      layoutIdByTag.put("layout/bsp_hot_search_view_0", R.layout.bsp_hot_search_view);
      layoutIdByTag.put("layout/fragment_benke_search_0", R.layout.fragment_benke_search);
      layoutIdByTag.put("layout/hot_search_view_0", R.layout.hot_search_view);
      layoutIdByTag.put("layout/item_check_more_layout_0", R.layout.item_check_more_layout);
      layoutIdByTag.put("layout/item_search_benke_0", R.layout.item_search_benke);
      layoutIdByTag.put("layout/item_search_benke_rec_0", R.layout.item_search_benke_rec);
      layoutIdByTag.put("layout/item_search_benke_rec_item_0", R.layout.item_search_benke_rec_item);
      layoutIdByTag.put("layout/search_activity_view_0", R.layout.search_activity_view);
      layoutIdByTag.put("layout/search_channel_item_0", R.layout.search_channel_item);
      layoutIdByTag.put("layout/search_channel_item_view_0", R.layout.search_channel_item_view);
      layoutIdByTag.put("layout/search_channel_view_0", R.layout.search_channel_view);
      layoutIdByTag.put("layout/search_label_view_0", R.layout.search_label_view);
      layoutIdByTag.put("layout/search_leader_view_0", R.layout.search_leader_view);
      layoutIdByTag.put("layout/search_recommend_view_0", R.layout.search_recommend_view);
      layoutIdByTag.put("layout/search_service_item_view_0", R.layout.search_service_item_view);
      layoutIdByTag.put("layout/search_service_view_0", R.layout.search_service_view);
      layoutIdByTag.put("layout/wz_list_item_base_for_search_0", R.layout.wz_list_item_base_for_search);
    }
  }
}
