/*
 * Turns a layout resource id plus the root view's tag into the binding for one of this module's
 * three layouts. It also lists the mappers of the three modules this one builds on. A layout id is
 * first mapped to a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder
 * switches on that number. The root's tag must then match the layout's expected tag before a
 * binding is built. getLayoutId goes the other way, from tag to layout id, through
 * InnerLayoutIdLookup.
 */
package cn.com.elrotor.mobile.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.com.elrotor.mobile.video.databinding.ActivityQiniuVideoRecordBindingImpl;
import cn.com.elrotor.mobile.video.databinding.OverlayConfirmViewLayoutBindingImpl;
import cn.com.elrotor.mobile.video.databinding.SimpleVideoActivityV2BindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's three layouts to their generated binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
   * getDataBinder means the layout is not one of this module's.
   */
  public static final int LAYOUT_ACTIVITYQINIUVIDEORECORD = 1;
  public static final int LAYOUT_OVERLAYCONFIRMVIEWLAYOUT = 2;
  public static final int LAYOUT_SIMPLEVIDEOACTIVITYV2 = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qiniu_video_record, LAYOUT_ACTIVITYQINIUVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_confirm_view_layout, LAYOUT_OVERLAYCONFIRMVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_video_activity_v2, LAYOUT_SIMPLEVIDEOACTIVITYV2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the three mappers added below; a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.composebase.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.mobile.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id from any other layout gives 0 here and falls through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be checked against its expected layout, so it is rejected with
      // an exception rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYQINIUVIDEORECORD: {
          // Only this exact tag string is accepted; a tag with another suffix or from another
          // layout throws, and the message carries the tag that was received.
          if ("layout/activity_qiniu_video_record_0".equals(tag)) {
            return new ActivityQiniuVideoRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_qiniu_video_record is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERLAYCONFIRMVIEWLAYOUT: {
          if ("layout/overlay_confirm_view_layout_0".equals(tag)) {
            return new OverlayConfirmViewLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for overlay_confirm_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEVIDEOACTIVITYV2: {
          if ("layout/simple_video_activity_v2_0".equals(tag)) {
            return new SimpleVideoActivityV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for simple_video_activity_v2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that INTERNAL_LAYOUT_ID_LOOKUP does not contain.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This overload returns null whatever views and layout id it is given.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_qiniu_video_record_0", R.layout.activity_qiniu_video_record);
      sKeys.put("layout/overlay_confirm_view_layout_0", R.layout.overlay_confirm_view_layout);
      sKeys.put("layout/simple_video_activity_v2_0", R.layout.simple_video_activity_v2);
    }
  }
}
