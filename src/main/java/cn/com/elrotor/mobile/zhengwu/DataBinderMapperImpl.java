/*
 * Connects this module's layouts to their data-binding classes. getDataBinder turns a layout
 * resource id into a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the one string that layout must carry, and builds the matching binding class.
 * getLayoutId maps a tag string back to the resource id through InnerLayoutIdLookup, and
 * convertBrIdToString maps a BR id to its variable name through InnerBrLookup. All tables are
 * filled in static initializers and only read afterwards.
 */
package cn.com.elrotor.mobile.zhengwu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.zhengwu.databinding.ActivityBaoLiaoBindingImpl;
import cn.com.elrotor.mobile.zhengwu.databinding.ActivityGovDeptBindingImpl;
import cn.com.elrotor.mobile.zhengwu.databinding.ActivityGovDeptDescBindingImpl;
import cn.com.elrotor.mobile.zhengwu.databinding.ActivitySelectTypeBindingImpl;
import cn.com.elrotor.mobile.zhengwu.databinding.ActivityWenzhengDetailBindingImpl;
import cn.com.elrotor.mobile.zhengwu.databinding.FragmentLifeServiceHomeBindingImpl;
import cn.com.elrotor.mobile.zhengwu.databinding.FragmentServiceHomeBindingImpl;
import cn.com.elrotor.mobile.zhengwu.databinding.FragmetGovDeptListBindingImpl;
import cn.com.elrotor.mobile.zhengwu.databinding.ItemZhengwuHuifuListBindingImpl;
import cn.com.elrotor.mobile.zhengwu.databinding.PublishLayoutActivityBindingImpl;
import cn.com.elrotor.mobile.zhengwu.databinding.WenzhengBanshiListItemBindingImpl;
import cn.com.elrotor.mobile.zhengwu.databinding.WenzhengListItemBaseBindingImpl;
import cn.com.elrotor.mobile.zhengwu.databinding.WenzhengTougaoItemBindingImpl;
import cn.com.elrotor.mobile.zhengwu.databinding.WzListItemBaseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, so these overrides are what the data-binding library calls to resolve
 * this module's layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 14, never 0, because SparseIntArray.get returns 0 for a key it does
   * not hold; getDataBinder relies on that 0 to tell a foreign layout from one of these.
   */
  public static final int LAYOUT_ACTIVITYBAOLIAO = 1;

  public static final int LAYOUT_ACTIVITYGOVDEPT = 2;

  public static final int LAYOUT_ACTIVITYGOVDEPTDESC = 3;

  public static final int LAYOUT_ACTIVITYSELECTTYPE = 4;

  public static final int LAYOUT_ACTIVITYWENZHENGDETAIL = 5;

  public static final int LAYOUT_FRAGMENTLIFESERVICEHOME = 6;

  public static final int LAYOUT_FRAGMENTSERVICEHOME = 7;

  public static final int LAYOUT_FRAGMETGOVDEPTLIST = 8;

  public static final int LAYOUT_ITEMZHENGWUHUIFULIST = 9;

  public static final int LAYOUT_PUBLISHLAYOUTACTIVITY = 10;

  public static final int LAYOUT_WENZHENGBANSHILISTITEM = 11;

  public static final int LAYOUT_WENZHENGLISTITEMBASE = 12;

  public static final int LAYOUT_WENZHENGTOUGAOITEM = 13;

  public static final int LAYOUT_WZLISTITEMBASE = 14;

  /**
   * Capacity 14 equals the number of entries put in below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Keys are resource ids and values local codes, so a lookup of R.layout.activity_bao_liao
    // yields 1 and selects the first case of the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bao_liao, LAYOUT_ACTIVITYBAOLIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gov_dept, LAYOUT_ACTIVITYGOVDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gov_dept_desc, LAYOUT_ACTIVITYGOVDEPTDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_type, LAYOUT_ACTIVITYSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wenzheng_detail, LAYOUT_ACTIVITYWENZHENGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life_service_home, LAYOUT_FRAGMENTLIFESERVICEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_home, LAYOUT_FRAGMENTSERVICEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmet_gov_dept_list, LAYOUT_FRAGMETGOVDEPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zhengwu_huifu_list, LAYOUT_ITEMZHENGWUHUIFULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_layout_activity, LAYOUT_PUBLISHLAYOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wenzheng_banshi_list_item, LAYOUT_WENZHENGBANSHILISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wenzheng_list_item_base, LAYOUT_WENZHENGLISTITEMBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wenzheng_tougao_item, LAYOUT_WENZHENGTOUGAOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wz_list_item_base, LAYOUT_WZLISTITEMBASE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module the lookup gives 0, the branch is skipped and null is
    // returned at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in; a layout that belongs here but arrives
      // without a tag is an error, thrown as RuntimeException rather than answered with null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string of its own layout, compared with equals; any
      // other tag throws IllegalArgumentException naming the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBAOLIAO: {
          // For example a view tagged "layout/activity_gov_dept_0" reaching this case fails the
          // equals test and throws, because that tag belongs to another layout.
          if ("layout/activity_bao_liao_0".equals(tag)) {
            return new ActivityBaoLiaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bao_liao is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOVDEPT: {
          if ("layout/activity_gov_dept_0".equals(tag)) {
            return new ActivityGovDeptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gov_dept is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOVDEPTDESC: {
          if ("layout/activity_gov_dept_desc_0".equals(tag)) {
            return new ActivityGovDeptDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gov_dept_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTYPE: {
          if ("layout/activity_select_type_0".equals(tag)) {
            return new ActivitySelectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWENZHENGDETAIL: {
          if ("layout/activity_wenzheng_detail_0".equals(tag)) {
            return new ActivityWenzhengDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wenzheng_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIFESERVICEHOME: {
          if ("layout/fragment_life_service_home_0".equals(tag)) {
            return new FragmentLifeServiceHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_life_service_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEHOME: {
          if ("layout/fragment_service_home_0".equals(tag)) {
            return new FragmentServiceHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMETGOVDEPTLIST: {
          if ("layout/fragmet_gov_dept_list_0".equals(tag)) {
            return new FragmetGovDeptListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmet_gov_dept_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZHENGWUHUIFULIST: {
          if ("layout/item_zhengwu_huifu_list_0".equals(tag)) {
            return new ItemZhengwuHuifuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zhengwu_huifu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHLAYOUTACTIVITY: {
          if ("layout/publish_layout_activity_0".equals(tag)) {
            return new PublishLayoutActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_layout_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WENZHENGBANSHILISTITEM: {
          if ("layout/wenzheng_banshi_list_item_0".equals(tag)) {
            return new WenzhengBanshiListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wenzheng_banshi_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WENZHENGLISTITEMBASE: {
          if ("layout/wenzheng_list_item_base_0".equals(tag)) {
            return new WenzhengListItemBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wenzheng_list_item_base is invalid. Received: " + tag);
        }
        case  LAYOUT_WENZHENGTOUGAOITEM: {
          if ("layout/wenzheng_tougao_item_0".equals(tag)) {
            return new WenzhengTougaoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wenzheng_tougao_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WZLISTITEMBASE: {
          if ("layout/wz_list_item_base_0".equals(tag)) {
            return new WzListItemBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wz_list_item_base is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value used for a tag not known here.
    if (tag == null) {
      return 0;
    }
    // Looks up the exact string, for example "layout/wz_list_item_base_0" gives
    // R.layout.wz_list_item_base; any other string misses and becomes 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, which would otherwise throw NullPointerException on a
    // miss.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an unknown id: 2 maps to "viewModel", while 5 maps to nothing
    // and null is returned.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Mappers of the modules this one depends on, so their layouts resolve too; the capacity of 2
   * matches the number added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper of the AndroidX data-binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the composebase module.
    result.add(new cn.com.elrotor.composebase.DataBinderMapperImpl());
    // the base, common, video, newslist and social_sdk modules have no mapper in this build (no binding of theirs is generated)
    return result;
  }

  /**
   * Id-to-name table for convertBrIdToString; its keys equal the constants in BR, for example ALL
   * is 0 and maps to "_all".
   */
  public static class InnerBrLookup {
    /**
     * Capacity 3 matches the three names put in below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "commonBottomViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Tag-to-resource table for getLayoutId, the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP
   * together with the switch in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 14 matches the fourteen tags put in below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each tag here must equal the string its switch case checks; a layout added to this module
      // needs a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in getDataBinder and
      // an entry here, or one direction of lookup misses it.
      sKeys.put("layout/activity_bao_liao_0", R.layout.activity_bao_liao);
      sKeys.put("layout/activity_gov_dept_0", R.layout.activity_gov_dept);
      sKeys.put("layout/activity_gov_dept_desc_0", R.layout.activity_gov_dept_desc);
      sKeys.put("layout/activity_select_type_0", R.layout.activity_select_type);
      sKeys.put("layout/activity_wenzheng_detail_0", R.layout.activity_wenzheng_detail);
      sKeys.put("layout/fragment_life_service_home_0", R.layout.fragment_life_service_home);
      sKeys.put("layout/fragment_service_home_0", R.layout.fragment_service_home);
      sKeys.put("layout/fragmet_gov_dept_list_0", R.layout.fragmet_gov_dept_list);
      sKeys.put("layout/item_zhengwu_huifu_list_0", R.layout.item_zhengwu_huifu_list);
      sKeys.put("layout/publish_layout_activity_0", R.layout.publish_layout_activity);
      sKeys.put("layout/wenzheng_banshi_list_item_0", R.layout.wenzheng_banshi_list_item);
      sKeys.put("layout/wenzheng_list_item_base_0", R.layout.wenzheng_list_item_base);
      sKeys.put("layout/wenzheng_tougao_item_0", R.layout.wenzheng_tougao_item);
      sKeys.put("layout/wz_list_item_base_0", R.layout.wz_list_item_base);
    }
  }
}
