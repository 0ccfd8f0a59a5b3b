/*
 * Maps each layout id of the common module to its expected root tag and binding constructor, using
 * three static tables filled once by the static block. getDataBinder checks the inflated root's
 * tag before building the binding, and getLayoutId does the reverse lookup from tag to id.
 * collectDependencies returns the mappers of the libraries this module depends on, so the merged
 * mapper can ask them as well.
 */
package cn.com.elrotor.mobile.common;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BiFunction;

import cn.com.elrotor.mobile.common.databinding.*;

/**
 * The common module's binding mapper (what the databinding processor makes for a module): the merged mapper
 * loads it by package name and asks it for the binding of each common layout, checked against the layout's root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout id to the tag expected on that layout's root view, in the form layout/name_0.
   */
  private static final SparseArray<String> TAGS = new SparseArray<>();
  /**
   * Layout id to the constructor reference that builds the binding from a component and the root
   * view.
   */
  private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new SparseArray<>();
  /**
   * The reverse of TAGS, from tag string to layout id, used by getLayoutId.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  /**
   * Keeps the three tables in step. For action_bar it stores layout/action_bar_0 under
   * R.layout.action_bar in both directions. A second put with the same id or name would replace
   * the earlier entry.
   */
  private static void put(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
    TAGS.put(layoutId, "layout/" + name + "_0");
    BINDINGS.put(layoutId, binding);
    LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
  }

  static {
    // Each line ties one layout resource to its name and binding class. A layout with no line here
    // gets null from getDataBinder, so this mapper does not bind it.
    put(R.layout.action_bar_ar, "action_bar_ar", ActionBarArBindingImpl::new);
    put(R.layout.action_bar, "action_bar", ActionBarBindingImpl::new);
    put(R.layout.action_bar_city_select, "action_bar_city_select", ActionBarCitySelectBindingImpl::new);
    put(R.layout.action_bar_search, "action_bar_search", ActionBarSearchBindingImpl::new);
    put(R.layout.action_bar_smartlayout, "action_bar_smartlayout", ActionBarSmartlayoutBindingImpl::new);
    put(R.layout.action_bar_smartlayout_xhn, "action_bar_smartlayout_xhn", ActionBarSmartlayoutXhnBindingImpl::new);
    put(R.layout.action_bar_text_logo, "action_bar_text_logo", ActionBarTextLogoBindingImpl::new);
    put(R.layout.action_bar_video, "action_bar_video", ActionBarVideoBindingImpl::new);
    put(R.layout.activity_comment_detail, "activity_comment_detail", ActivityCommentDetailBindingImpl::new);
    put(R.layout.activity_web_page, "activity_web_page", ActivityWebPageBindingImpl::new);
    put(R.layout.activity_wz_web_page, "activity_wz_web_page", ActivityWzWebPageBindingImpl::new);
    put(R.layout.base_video_detail_view, "base_video_detail_view", BaseVideoDetailViewBindingImpl::new);
    put(R.layout.bottom_bar, "bottom_bar", BottomBarBindingImpl::new);
    put(R.layout.comment_fragment, "comment_fragment", CommentFragmentBindingImpl::new);
    put(R.layout.custom_tag_tab_layout, "custom_tag_tab_layout", CustomTagTabLayoutBindingImpl::new);
    put(R.layout.declaration_permission_view_layout, "declaration_permission_view_layout", DeclarationPermissionViewLayoutBindingImpl::new);
    put(R.layout.declaration_user_info_view_layout, "declaration_user_info_view_layout", DeclarationUserInfoViewLayoutBindingImpl::new);
    put(R.layout.headerview_for_fragment, "headerview_for_fragment", HeaderviewForFragmentBindingImpl::new);
    put(R.layout.item_channel_tablayout, "item_channel_tablayout", ItemChannelTablayoutBindingImpl::new);
    put(R.layout.item_comment, "item_comment", ItemCommentBindingImpl::new);
    put(R.layout.item_leader_editor, "item_leader_editor", ItemLeaderEditorBindingImpl::new);
    put(R.layout.item_list_leader_editor, "item_list_leader_editor", ItemListLeaderEditorBindingImpl::new);
    put(R.layout.item_live_state_view, "item_live_state_view", ItemLiveStateViewBindingImpl::new);
    put(R.layout.item_zbtj_pager_view, "item_zbtj_pager_view", ItemZbtjPagerViewBindingImpl::new);
    put(R.layout.main_editor_item_view, "main_editor_item_view", MainEditorItemViewBindingImpl::new);
    put(R.layout.my_comment_fragment, "my_comment_fragment", MyCommentFragmentBindingImpl::new);
    put(R.layout.new_register_task_dialog, "new_register_task_dialog", NewRegisterTaskDialogBindingImpl::new);
    put(R.layout.news_list_item_end_view, "news_list_item_end_view", NewsListItemEndViewBindingImpl::new);
    put(R.layout.pager_emoji_layout, "pager_emoji_layout", PagerEmojiLayoutBindingImpl::new);
    put(R.layout.ui_video_player, "ui_video_player", UiVideoPlayerBindingImpl::new);
    put(R.layout.usergrow_toast, "usergrow_toast", UsergrowToastBindingImpl::new);
    put(R.layout.usergrow_today_sign_success, "usergrow_today_sign_success", UsergrowTodaySignSuccessBindingImpl::new);
    put(R.layout.view_more_label, "view_more_label", ViewMoreLabelBindingImpl::new);
    put(R.layout.view_title_label, "view_title_label", ViewTitleLabelBindingImpl::new);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    BiFunction<DataBindingComponent, View, ViewDataBinding> binding = BINDINGS.get(layoutId);
    // Not a common layout: null, so the other modules' mappers are asked.
    if (binding == null) {
      return null;
    }
    final Object tag = view.getTag();
    // A root without a tag cannot be matched to a layout, so it is rejected before any binding is
    // built.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The tag must equal the stored string exactly, for example layout/item_comment_0. A root
    // tagged for another layout fails here before the constructor runs.
    if (!TAGS.get(layoutId).equals(tag)) {
      throw new IllegalArgumentException("The tag for " + TAGS.get(layoutId) + " is invalid. Received: " + tag);
    }
    return binding.apply(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No common layout has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, which this method uses to mean no match.
    Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // A linear search over BR's public fields that reads each static int by reflection. The first
    // field whose value equals localId gives the name, and no match gives null.
    for (Field f : BR.class.getFields()) {
      try {
        if (f.getInt(null) == localId) return f.getName();
      } catch (IllegalAccessException e) {
        // An inaccessible field ends the search with null; the remaining fields are not tried.
        return null;
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below, and each call creates new instances
    // of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.composebase.DataBinderMapperImpl());
    return result;
  }
}
