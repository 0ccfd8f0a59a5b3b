/*
 * Maps this module's layouts to their binding classes for the data binding runtime. getDataBinder
 * turns a layout id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against that layout and builds the matching binding. getLayoutId works the other way, from
 * tag to layout id, through InnerLayoutIdLookup, and convertBrIdToString names variable ids
 * through InnerBrLookup. The lookup, the switch and InnerLayoutIdLookup must list the same 24
 * layouts with the same tags. Unknown layouts give null or 0, and collectDependencies adds the
 * base adapters mapper so that its entries resolve as well.
 */
package cn.com.elrotor.mobile.xiangwen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xiangwen.databinding.ActivityComplaintBriefBindingImpl;
import cn.com.elrotor.mobile.xiangwen.databinding.ActivityConsumerProtectionBindingImpl;
import cn.com.elrotor.mobile.xiangwen.databinding.ActivityLatestFeedbackBindingImpl;
import cn.com.elrotor.mobile.xiangwen.databinding.ActivityMyComplaintBindingImpl;
import cn.com.elrotor.mobile.xiangwen.databinding.ActivityMyFollowedComplaintBindingImpl;
import cn.com.elrotor.mobile.xiangwen.databinding.ActivityReporterActionBindingImpl;
import cn.com.elrotor.mobile.xiangwen.databinding.ActivityXiangWenCityComplaintBindingImpl;
import cn.com.elrotor.mobile.xiangwen.databinding.ActivityXiangWenCommentBindingImpl;
import cn.com.elrotor.mobile.xiangwen.databinding.ActivityXiangWenComplaintBindingImpl;
import cn.com.elrotor.mobile.xiangwen.databinding.ActivityXiangWenComplaintListBindingImpl;
import cn.com.elrotor.mobile.xiangwen.databinding.ActivityXiangWenDetailBindingImpl;
import cn.com.elrotor.mobile.xiangwen.databinding.ActivityXiangWenInteractBindingImpl;
import cn.com.elrotor.mobile.xiangwen.databinding.ActivityXiangWenMyMessageBindingImpl;
import cn.com.elrotor.mobile.xiangwen.databinding.ActivityXwComplaintTypeBindingImpl;
import cn.com.elrotor.mobile.xiangwen.databinding.ComplaintViewBindingImpl;
import cn.com.elrotor.mobile.xiangwen.databinding.FragmentCustomerProtectionViewpagerBindingImpl;
import cn.com.elrotor.mobile.xiangwen.databinding.FragmentXiangwenHomeBindingImpl;
import cn.com.elrotor.mobile.xiangwen.databinding.ItemXwCityViewBindingImpl;
import cn.com.elrotor.mobile.xiangwen.databinding.ItemXwCommentViewBindingImpl;
import cn.com.elrotor.mobile.xiangwen.databinding.ItemXwInteractViewBindingImpl;
import cn.com.elrotor.mobile.xiangwen.databinding.SummaryViewBindingImpl;
import cn.com.elrotor.mobile.xiangwen.databinding.XiangwenChannelListItemGoToComplaintBindingImpl;
import cn.com.elrotor.mobile.xiangwen.databinding.XiangwenChannelListItemLoadMoreBindingImpl;
import cn.com.elrotor.mobile.xiangwen.databinding.ItemXiangwenMessageLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding mapper of the xiangwen module, as the data binding compiler writes it: layout -> binding class
 * (by the root view's tag layout/<name>_0), tag -> layout, BR id -> name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, because SparseIntArray.get returns 0 for an absent key; 0 must mean
   * "not a layout of this module".
   */
  public static final int LAYOUT_ACTIVITYCOMPLAINTBRIEF = 1;

  public static final int LAYOUT_ACTIVITYCONSUMERPROTECTION = 2;

  public static final int LAYOUT_ACTIVITYLATESTFEEDBACK = 3;

  public static final int LAYOUT_ACTIVITYMYCOMPLAINT = 4;

  public static final int LAYOUT_ACTIVITYMYFOLLOWEDCOMPLAINT = 5;

  public static final int LAYOUT_ACTIVITYREPORTERACTION = 6;

  public static final int LAYOUT_ACTIVITYXIANGWENCITYCOMPLAINT = 7;

  public static final int LAYOUT_ACTIVITYXIANGWENCOMMENT = 8;

  public static final int LAYOUT_ACTIVITYXIANGWENCOMPLAINT = 9;

  public static final int LAYOUT_ACTIVITYXIANGWENCOMPLAINTLIST = 10;

  public static final int LAYOUT_ACTIVITYXIANGWENDETAIL = 11;

  public static final int LAYOUT_ACTIVITYXIANGWENINTERACT = 12;

  public static final int LAYOUT_ACTIVITYXIANGWENMYMESSAGE = 13;

  /**
   * The indices follow the order of the put calls and the switch cases, not the alphabetical order
   * of the layout names.
   */
  public static final int LAYOUT_ACTIVITYXWCOMPLAINTTYPE = 14;

  public static final int LAYOUT_COMPLAINTVIEW = 15;

  public static final int LAYOUT_FRAGMENTCUSTOMERPROTECTIONVIEWPAGER = 16;

  public static final int LAYOUT_FRAGMENTXIANGWENHOME = 17;

  public static final int LAYOUT_ITEMXWCITYVIEW = 18;

  public static final int LAYOUT_ITEMXWCOMMENTVIEW = 19;

  public static final int LAYOUT_ITEMXWINTERACTVIEW = 20;

  public static final int LAYOUT_SUMMARYVIEW = 21;

  public static final int LAYOUT_XIANGWENCHANNELLISTITEMGOTOCOMPLAINT = 22;

  public static final int LAYOUT_XIANGWENCHANNELLISTITEMLOADMORE = 23;

  /**
   * The highest index equals the number of layouts. A new layout takes the next number and needs
   * an entry in the lookup, a case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  public static final int LAYOUT_ITEMXIANGWENMESSAGELAYOUT = 24;

  /**
   * Capacity 24 matches the number of put calls below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Keys are the app's R.layout ids and values are the local indices used by the switch in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_brief, LAYOUT_ACTIVITYCOMPLAINTBRIEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consumer_protection, LAYOUT_ACTIVITYCONSUMERPROTECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_latest_feedback, LAYOUT_ACTIVITYLATESTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_complaint, LAYOUT_ACTIVITYMYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_followed_complaint, LAYOUT_ACTIVITYMYFOLLOWEDCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reporter_action, LAYOUT_ACTIVITYREPORTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xiang_wen_city_complaint, LAYOUT_ACTIVITYXIANGWENCITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xiang_wen_comment, LAYOUT_ACTIVITYXIANGWENCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xiang_wen_complaint, LAYOUT_ACTIVITYXIANGWENCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xiang_wen_complaint_list, LAYOUT_ACTIVITYXIANGWENCOMPLAINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xiang_wen_detail, LAYOUT_ACTIVITYXIANGWENDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xiang_wen_interact, LAYOUT_ACTIVITYXIANGWENINTERACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xiang_wen_my_message, LAYOUT_ACTIVITYXIANGWENMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xw_complaint_type, LAYOUT_ACTIVITYXWCOMPLAINTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complaint_view, LAYOUT_COMPLAINTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_protection_viewpager, LAYOUT_FRAGMENTCUSTOMERPROTECTIONVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xiangwen_home, LAYOUT_FRAGMENTXIANGWENHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xw_city_view, LAYOUT_ITEMXWCITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xw_comment_view, LAYOUT_ITEMXWCOMMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xw_interact_view, LAYOUT_ITEMXWINTERACTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_view, LAYOUT_SUMMARYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xiangwen_channel_list_item_go_to_complaint, LAYOUT_XIANGWENCHANNELLISTITEMGOTOCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xiangwen_channel_list_item_load_more, LAYOUT_XIANGWENCHANNELLISTITEMLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xiangwen_message_layout, LAYOUT_ITEMXIANGWENMESSAGELAYOUT);
  }

  /**
   * Returns the binding for a single-root layout of this module, null for any other layout, and
   * throws when the root's tag is missing or names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids from other modules are not in the lookup and come back as 0, which skips straight
    // to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout listed here is expected to carry a root tag; a view without one stops with
      // this exception rather than falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: it compares the tag with "layout/<layout name>_0" and
      // either builds that layout's binding or throws, naming the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPLAINTBRIEF: {
          // equals is called on the constant string; the null tag was already rejected above.
          if ("layout/activity_complaint_brief_0".equals(tag)) {
            return new ActivityComplaintBriefBindingImpl(component, view);
          }
          // A tag that names another layout means the view does not match the requested layout id,
          // so no binding is built for it.
          throw new IllegalArgumentException("The tag for activity_complaint_brief is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSUMERPROTECTION: {
          if ("layout/activity_consumer_protection_0".equals(tag)) {
            return new ActivityConsumerProtectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consumer_protection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLATESTFEEDBACK: {
          if ("layout/activity_latest_feedback_0".equals(tag)) {
            return new ActivityLatestFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_latest_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOMPLAINT: {
          if ("layout/activity_my_complaint_0".equals(tag)) {
            return new ActivityMyComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFOLLOWEDCOMPLAINT: {
          if ("layout/activity_my_followed_complaint_0".equals(tag)) {
            return new ActivityMyFollowedComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_followed_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTERACTION: {
          if ("layout/activity_reporter_action_0".equals(tag)) {
            return new ActivityReporterActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reporter_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIANGWENCITYCOMPLAINT: {
          if ("layout/activity_xiang_wen_city_complaint_0".equals(tag)) {
            return new ActivityXiangWenCityComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xiang_wen_city_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIANGWENCOMMENT: {
          if ("layout/activity_xiang_wen_comment_0".equals(tag)) {
            return new ActivityXiangWenCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xiang_wen_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIANGWENCOMPLAINT: {
          if ("layout/activity_xiang_wen_complaint_0".equals(tag)) {
            return new ActivityXiangWenComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xiang_wen_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIANGWENCOMPLAINTLIST: {
          if ("layout/activity_xiang_wen_complaint_list_0".equals(tag)) {
            return new ActivityXiangWenComplaintListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xiang_wen_complaint_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIANGWENDETAIL: {
          if ("layout/activity_xiang_wen_detail_0".equals(tag)) {
            return new ActivityXiangWenDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xiang_wen_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIANGWENINTERACT: {
          if ("layout/activity_xiang_wen_interact_0".equals(tag)) {
            return new ActivityXiangWenInteractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xiang_wen_interact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIANGWENMYMESSAGE: {
          if ("layout/activity_xiang_wen_my_message_0".equals(tag)) {
            return new ActivityXiangWenMyMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xiang_wen_my_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXWCOMPLAINTTYPE: {
          if ("layout/activity_xw_complaint_type_0".equals(tag)) {
            return new ActivityXwComplaintTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xw_complaint_type is invalid. Received: " + tag);
        }
        // The view layouts (complaint, summary and the list items) follow the same tag rule as the
        // activity and fragment layouts.
        case  LAYOUT_COMPLAINTVIEW: {
          if ("layout/complaint_view_0".equals(tag)) {
            return new ComplaintViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complaint_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERPROTECTIONVIEWPAGER: {
          if ("layout/fragment_customer_protection_viewpager_0".equals(tag)) {
            return new FragmentCustomerProtectionViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_protection_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXIANGWENHOME: {
          if ("layout/fragment_xiangwen_home_0".equals(tag)) {
            return new FragmentXiangwenHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xiangwen_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXWCITYVIEW: {
          if ("layout/item_xw_city_view_0".equals(tag)) {
            return new ItemXwCityViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xw_city_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXWCOMMENTVIEW: {
          if ("layout/item_xw_comment_view_0".equals(tag)) {
            return new ItemXwCommentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xw_comment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXWINTERACTVIEW: {
          if ("layout/item_xw_interact_view_0".equals(tag)) {
            return new ItemXwInteractViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xw_interact_view is invalid. Received: " + tag);
        }
        // Example: summary_view inflated with root tag layout/summary_view_0. The lookup gives 21,
        // this case matches, and a SummaryViewBindingImpl is returned.
        case  LAYOUT_SUMMARYVIEW: {
          if ("layout/summary_view_0".equals(tag)) {
            return new SummaryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for summary_view is invalid. Received: " + tag);
        }
        case  LAYOUT_XIANGWENCHANNELLISTITEMGOTOCOMPLAINT: {
          if ("layout/xiangwen_channel_list_item_go_to_complaint_0".equals(tag)) {
            return new XiangwenChannelListItemGoToComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xiangwen_channel_list_item_go_to_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_XIANGWENCHANNELLISTITEMLOADMORE: {
          if ("layout/xiangwen_channel_list_item_load_more_0".equals(tag)) {
            return new XiangwenChannelListItemLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xiangwen_channel_list_item_load_more is invalid. Received: " + tag);
        }
        // Index 24 is the last case even though its name sorts before item_xw_city_view, which
        // follows the put order.
        case  LAYOUT_ITEMXIANGWENMESSAGELAYOUT: {
          if ("layout/item_xiangwen_message_layout_0".equals(tag)) {
            return new ItemXiangwenMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xiangwen_message_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not know the layout, so another mapper in the
    // chain can be asked.
    return null;
  }

  /**
   * This overload has no entries: for any layout id it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. Example: "layout/summary_view_0" gives
   * R.layout.summary_view; a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for ids not listed in InnerBrLookup. Example: 2 gives
   * "viewModel", while 1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The base adapters mapper is returned as a dependency, so its layouts and variable ids are
   * found alongside this module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps variable ids to their names; only ids 0 and 2 are present.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Each key here must equal the tag string checked in the matching case of getDataBinder, or
   * getLayoutId and getDataBinder stop agreeing.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Capacity 24 matches the number of entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_complaint_brief_0", R.layout.activity_complaint_brief);
      sKeys.put("layout/activity_consumer_protection_0", R.layout.activity_consumer_protection);
      sKeys.put("layout/activity_latest_feedback_0", R.layout.activity_latest_feedback);
      sKeys.put("layout/activity_my_complaint_0", R.layout.activity_my_complaint);
      sKeys.put("layout/activity_my_followed_complaint_0", R.layout.activity_my_followed_complaint);
      sKeys.put("layout/activity_reporter_action_0", R.layout.activity_reporter_action);
      sKeys.put("layout/activity_xiang_wen_city_complaint_0", R.layout.activity_xiang_wen_city_complaint);
      sKeys.put("layout/activity_xiang_wen_comment_0", R.layout.activity_xiang_wen_comment);
      sKeys.put("layout/activity_xiang_wen_complaint_0", R.layout.activity_xiang_wen_complaint);
      sKeys.put("layout/activity_xiang_wen_complaint_list_0", R.layout.activity_xiang_wen_complaint_list);
      sKeys.put("layout/activity_xiang_wen_detail_0", R.layout.activity_xiang_wen_detail);
      sKeys.put("layout/activity_xiang_wen_interact_0", R.layout.activity_xiang_wen_interact);
      sKeys.put("layout/activity_xiang_wen_my_message_0", R.layout.activity_xiang_wen_my_message);
      sKeys.put("layout/activity_xw_complaint_type_0", R.layout.activity_xw_complaint_type);
      sKeys.put("layout/complaint_view_0", R.layout.complaint_view);
      sKeys.put("layout/fragment_customer_protection_viewpager_0", R.layout.fragment_customer_protection_viewpager);
      sKeys.put("layout/fragment_xiangwen_home_0", R.layout.fragment_xiangwen_home);
      sKeys.put("layout/item_xw_city_view_0", R.layout.item_xw_city_view);
      sKeys.put("layout/item_xw_comment_view_0", R.layout.item_xw_comment_view);
      sKeys.put("layout/item_xw_interact_view_0", R.layout.item_xw_interact_view);
      sKeys.put("layout/summary_view_0", R.layout.summary_view);
      sKeys.put("layout/xiangwen_channel_list_item_go_to_complaint_0", R.layout.xiangwen_channel_list_item_go_to_complaint);
      sKeys.put("layout/xiangwen_channel_list_item_load_more_0", R.layout.xiangwen_channel_list_item_load_more);
      sKeys.put("layout/item_xiangwen_message_layout_0", R.layout.item_xiangwen_message_layout);
    }
  }
}
