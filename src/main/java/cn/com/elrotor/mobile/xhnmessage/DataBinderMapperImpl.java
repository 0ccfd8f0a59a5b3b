/*
 * Resolves this module's eleven layouts to their generated binding classes. A layout resource id
 * is first turned into a local constant from 1 to 11 through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the expected string before the matching BindingImpl is built.
 * InnerLayoutIdLookup gives the reverse path from tag to resource id, InnerBrLookup turns variable
 * ids into names, and collectDependencies lists further mappers. All tables are filled in static
 * blocks when the class loads.
 */
package cn.com.elrotor.mobile.xhnmessage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnmessage.databinding.ActivityCommentReplyBindingImpl;
import cn.com.elrotor.mobile.xhnmessage.databinding.ActivityMessageListBindingImpl;
import cn.com.elrotor.mobile.xhnmessage.databinding.ActivityMessageTypeListv2BindingImpl;
import cn.com.elrotor.mobile.xhnmessage.databinding.ActivitySystemMessageBindingImpl;
import cn.com.elrotor.mobile.xhnmessage.databinding.ActivityTougaoListBindingImpl;
import cn.com.elrotor.mobile.xhnmessage.databinding.CommentReplyViewBindingImpl;
import cn.com.elrotor.mobile.xhnmessage.databinding.ItemSubImageviewBindingImpl;
import cn.com.elrotor.mobile.xhnmessage.databinding.MessageTypeViewBindingImpl;
import cn.com.elrotor.mobile.xhnmessage.databinding.SupportViewBindingImpl;
import cn.com.elrotor.mobile.xhnmessage.databinding.SysMessageViewBindingImpl;
import cn.com.elrotor.mobile.xhnmessage.databinding.TougaoViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 so that 0 can mean unknown, since SparseIntArray.get returns 0 for a
   * missing key.
   */
  public static final int LAYOUT_ACTIVITYCOMMENTREPLY = 1;

  public static final int LAYOUT_ACTIVITYMESSAGELIST = 2;

  public static final int LAYOUT_ACTIVITYMESSAGETYPELISTV2 = 3;

  public static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 4;

  public static final int LAYOUT_ACTIVITYTOUGAOLIST = 5;

  public static final int LAYOUT_COMMENTREPLYVIEW = 6;

  public static final int LAYOUT_ITEMSUBIMAGEVIEW = 7;

  public static final int LAYOUT_MESSAGETYPEVIEW = 8;

  public static final int LAYOUT_SUPPORTVIEW = 9;

  public static final int LAYOUT_SYSMESSAGEVIEW = 10;

  public static final int LAYOUT_TOUGAOVIEW = 11;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; its capacity matches
   * the 11 entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Adding a layout takes four matching changes: a new constant, an entry here, a case in
    // getDataBinder, and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elrotor.mobile.xhnmedia.R.layout.activity_comment_reply, LAYOUT_ACTIVITYCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elrotor.mobile.xhnmedia.R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elrotor.mobile.xhnmedia.R.layout.activity_message_type_listv2, LAYOUT_ACTIVITYMESSAGETYPELISTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elrotor.mobile.xhnmedia.R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elrotor.mobile.xhnmedia.R.layout.activity_tougao_list, LAYOUT_ACTIVITYTOUGAOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elrotor.mobile.xhnmedia.R.layout.comment_reply_view, LAYOUT_COMMENTREPLYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elrotor.mobile.xhnmedia.R.layout.item_sub_imageview, LAYOUT_ITEMSUBIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elrotor.mobile.xhnmedia.R.layout.message_type_view, LAYOUT_MESSAGETYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elrotor.mobile.xhnmedia.R.layout.support_view, LAYOUT_SUPPORTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elrotor.mobile.xhnmedia.R.layout.sys_message_view, LAYOUT_SYSMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elrotor.mobile.xhnmedia.R.layout.tougao_view, LAYOUT_TOUGAOVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not in the table, get yields 0, the check below fails, and null is
    // returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout needs a tag on its root view, so a null tag is an error here rather than a
      // lookup miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout; any other tag throws
      // IllegalArgumentException naming the received value. For example, comment_reply_view's
      // resource id maps to 6, and only the tag layout/comment_reply_view_0 builds
      // CommentReplyViewBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMENTREPLY: {
          if("layout/activity_comment_reply_0".equals(tag)) {
            return new ActivityCommentReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGETYPELISTV2: {
          if("layout/activity_message_type_listv2_0".equals(tag)) {
            return new ActivityMessageTypeListv2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_type_listv2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
          if("layout/activity_system_message_0".equals(tag)) {
            return new ActivitySystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOUGAOLIST: {
          if("layout/activity_tougao_list_0".equals(tag)) {
            return new ActivityTougaoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tougao_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTREPLYVIEW: {
          if("layout/comment_reply_view_0".equals(tag)) {
            return new CommentReplyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_reply_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBIMAGEVIEW: {
          if("layout/item_sub_imageview_0".equals(tag)) {
            return new ItemSubImageviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_imageview is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGETYPEVIEW: {
          if("layout/message_type_view_0".equals(tag)) {
            return new MessageTypeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_type_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTVIEW: {
          if("layout/support_view_0".equals(tag)) {
            return new SupportViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SYSMESSAGEVIEW: {
          if("layout/sys_message_view_0".equals(tag)) {
            return new SysMessageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sys_message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TOUGAOVIEW: {
          if("layout/tougao_view_0".equals(tag)) {
            return new TougaoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tougao_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, since every known id from 1 to 11 has a case
    // that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout this only checks that the first view has a tag. Every path ends in null,
    // so none of these layouts gets a binding from a view array.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0 instead of throwing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id missing from InnerBrLookup, which holds entries only for 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of the modules this one depends on, so their layouts resolve too (mobile.base and
    // common have none in the sources; the app's merged mapper adds every module's by name).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A new list is built on each call, with capacity 2 for the two mappers added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.composebase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Read by convertBrIdToString; SparseArray.get returns null for absent keys, and that method
   * passes the null on.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, mapping each tag string to its R.layout id for
   * getLayoutId. Each key equals the tag the matching case in getDataBinder accepts, so both must
   * change together when a layout is added or renamed.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_comment_reply_0", cn.com.elrotor.mobile.xhnmedia.R.layout.activity_comment_reply);
      sKeys.put("layout/activity_message_list_0", cn.com.elrotor.mobile.xhnmedia.R.layout.activity_message_list);
      sKeys.put("layout/activity_message_type_listv2_0", cn.com.elrotor.mobile.xhnmedia.R.layout.activity_message_type_listv2);
      sKeys.put("layout/activity_system_message_0", cn.com.elrotor.mobile.xhnmedia.R.layout.activity_system_message);
      sKeys.put("layout/activity_tougao_list_0", cn.com.elrotor.mobile.xhnmedia.R.layout.activity_tougao_list);
      sKeys.put("layout/comment_reply_view_0", cn.com.elrotor.mobile.xhnmedia.R.layout.comment_reply_view);
      sKeys.put("layout/item_sub_imageview_0", cn.com.elrotor.mobile.xhnmedia.R.layout.item_sub_imageview);
      sKeys.put("layout/message_type_view_0", cn.com.elrotor.mobile.xhnmedia.R.layout.message_type_view);
      sKeys.put("layout/support_view_0", cn.com.elrotor.mobile.xhnmedia.R.layout.support_view);
      sKeys.put("layout/sys_message_view_0", cn.com.elrotor.mobile.xhnmedia.R.layout.sys_message_view);
      sKeys.put("layout/tougao_view_0", cn.com.elrotor.mobile.xhnmedia.R.layout.tougao_view);
    }
  }
}
