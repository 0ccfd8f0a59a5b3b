/*
 * Resolves a data binding for views of this module's layouts. getDataBinder turns the layout
 * resource id into an internal index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the one string that layout's case accepts, and builds the matching binding class.
 * getLayoutId goes the other way, from a tag string to a layout resource through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through InnerBrLookup.
 * The two tables and the switch must agree entry for entry, so adding a layout takes a constant, a
 * put in each table and a case in the switch.
 */
package com.evnedor.wxhn.newslist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnedor.wxhn.newslist.databinding.ActivityReadHistoryBindingImpl;
import com.evnedor.wxhn.newslist.databinding.ContentThemeFragmentBindingImpl;
import com.evnedor.wxhn.newslist.databinding.ContentThemeItemLayoutBindingImpl;
import com.evnedor.wxhn.newslist.databinding.CoverBlurViewLayoutBindingImpl;
import com.evnedor.wxhn.newslist.databinding.EditorListItemBannerViewBindingImpl;
import com.evnedor.wxhn.newslist.databinding.FragmentBaseMvvmNewsListBindingImpl;
import com.evnedor.wxhn.newslist.databinding.FragmentMvpNewsListBindingImpl;
import com.evnedor.wxhn.newslist.databinding.ItemCompilationLayoutBindingImpl;
import com.evnedor.wxhn.newslist.databinding.ItemHot24NormalNewsBindingImpl;
import com.evnedor.wxhn.newslist.databinding.ItemSubEditorBindingImpl;
import com.evnedor.wxhn.newslist.databinding.NotInterestBindingImpl;
import com.evnedor.wxhn.newslist.databinding.SubItemTextLayoutBindingImpl;
import com.evnedor.wxhn.newslist.databinding.VocVideoViewBindingImpl;
import com.evnedor.wxhn.newslist.databinding.BenVideoDetailViewV3BindingImpl;
import com.evnedor.wxhn.newslist.databinding.ItemCityNewsBindingImpl;
import com.evnedor.wxhn.newslist.databinding.NewsListItemLocalLeaderBindingImpl;
import com.evnedor.wxhn.newslist.databinding.NewsListItemNormalBindingImpl;
import com.evnedor.wxhn.newslist.databinding.NewsListItemCommonBottomViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding mapper of the newslist module, as the data binding compiler writes it: layout -> binding class
 * (by the root view's tag layout/<name>_0), tag -> layout, BR id -> name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indexes 1 through 18, one per layout. They serve only as keys for
   * INTERNAL_LAYOUT_ID_LOOKUP and the switch in getDataBinder, and they start at 1 because the
   * lookup answers 0 for a layout it does not hold.
   */
  public static final int LAYOUT_ACTIVITYREADHISTORY = 1;

  public static final int LAYOUT_CONTENTTHEMEFRAGMENT = 2;

  public static final int LAYOUT_CONTENTTHEMEITEMLAYOUT = 3;

  public static final int LAYOUT_COVERBLURVIEWLAYOUT = 4;

  public static final int LAYOUT_EDITORLISTITEMBANNERVIEW = 5;

  public static final int LAYOUT_FRAGMENTBASEMVVMNEWSLIST = 6;

  public static final int LAYOUT_FRAGMENTMVPNEWSLIST = 7;

  public static final int LAYOUT_ITEMCOMPILATIONLAYOUT = 8;

  public static final int LAYOUT_ITEMHOT24NORMALNEWS = 9;

  public static final int LAYOUT_ITEMSUBEDITOR = 10;

  public static final int LAYOUT_NOTINTEREST = 11;

  public static final int LAYOUT_SUBITEMTEXTLAYOUT = 12;

  public static final int LAYOUT_VOCVIDEOVIEW = 13;

  public static final int LAYOUT_BENVIDEODETAILVIEWV3 = 14;

  public static final int LAYOUT_NEWSLISTITEMCOMMONBOTTOMVIEW = 15;

  public static final int LAYOUT_ITEMCITYNEWS = 16;

  public static final int LAYOUT_NEWSLISTITEMLOCALLEADER = 17;

  public static final int LAYOUT_NEWSLISTITEMNORMAL = 18;

  /**
   * Maps each layout resource id to its internal index. The initial capacity of 18 matches the
   * number of layouts, and a resource id missing from the table reads as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Filled once when the class loads, before any lookup. A layout left out here is never bound
    // by this mapper, even if it has a case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_history, LAYOUT_ACTIVITYREADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_theme_fragment, LAYOUT_CONTENTTHEMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_theme_item_layout, LAYOUT_CONTENTTHEMEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_blur_view_layout, LAYOUT_COVERBLURVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.editor_list_item_banner_view, LAYOUT_EDITORLISTITEMBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_mvvm_news_list, LAYOUT_FRAGMENTBASEMVVMNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mvp_news_list, LAYOUT_FRAGMENTMVPNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compilation_layout, LAYOUT_ITEMCOMPILATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot24_normal_news, LAYOUT_ITEMHOT24NORMALNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_editor, LAYOUT_ITEMSUBEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.not_interest, LAYOUT_NOTINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_item_text_layout, LAYOUT_SUBITEMTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voc_video_view, LAYOUT_VOCVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ben_video_detail_view_v3, LAYOUT_BENVIDEODETAILVIEWV3);
    // Put order has no effect, because SparseIntArray keeps its keys sorted by resource id, so
    // these puts may appear in any order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_item_common_bottom_view, LAYOUT_NEWSLISTITEMCOMMONBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_news, LAYOUT_ITEMCITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_item_local_leader, LAYOUT_NEWSLISTITEMLOCALLEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_item_normal, LAYOUT_NEWSLISTITEMNORMAL);
  }

  /**
   * Returns null for a layout that is not one of the 18. For a known layout, it throws when the
   * root view carries no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a view of item_city_news gives index 16, which selects the LAYOUT_ITEMCITYNEWS
    // case below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts read as 0 and go straight to the null return, so their views are never
    // checked for a tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout must carry a tag. A missing one fails here with a RuntimeException before
      // any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, layout/<name>_0, and otherwise throws
      // IllegalArgumentException with the tag it received. For example, an item_city_news view
      // tagged layout/item_sub_editor_0 is refused rather than bound as a sub-editor item.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREADHISTORY: {
          // equals is called on the literal, so a tag of any type can be compared without a cast,
          // and a tag that is not a String simply fails the match.
          if ("layout/activity_read_history_0".equals(tag)) {
            return new ActivityReadHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_history is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTTHEMEFRAGMENT: {
          if ("layout/content_theme_fragment_0".equals(tag)) {
            return new ContentThemeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_theme_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTTHEMEITEMLAYOUT: {
          if ("layout/content_theme_item_layout_0".equals(tag)) {
            return new ContentThemeItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_theme_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COVERBLURVIEWLAYOUT: {
          if ("layout/cover_blur_view_layout_0".equals(tag)) {
            return new CoverBlurViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cover_blur_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITORLISTITEMBANNERVIEW: {
          if ("layout/editor_list_item_banner_view_0".equals(tag)) {
            return new EditorListItemBannerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for editor_list_item_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEMVVMNEWSLIST: {
          if ("layout/fragment_base_mvvm_news_list_0".equals(tag)) {
            return new FragmentBaseMvvmNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_mvvm_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMVPNEWSLIST: {
          if ("layout/fragment_mvp_news_list_0".equals(tag)) {
            return new FragmentMvpNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mvp_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPILATIONLAYOUT: {
          if ("layout/item_compilation_layout_0".equals(tag)) {
            return new ItemCompilationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compilation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOT24NORMALNEWS: {
          if ("layout/item_hot24_normal_news_0".equals(tag)) {
            return new ItemHot24NormalNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot24_normal_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBEDITOR: {
          if ("layout/item_sub_editor_0".equals(tag)) {
            return new ItemSubEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTINTEREST: {
          if ("layout/not_interest_0".equals(tag)) {
            return new NotInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for not_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBITEMTEXTLAYOUT: {
          if ("layout/sub_item_text_layout_0".equals(tag)) {
            return new SubItemTextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_item_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VOCVIDEOVIEW: {
          if ("layout/voc_video_view_0".equals(tag)) {
            return new VocVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voc_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BENVIDEODETAILVIEWV3: {
          if ("layout/ben_video_detail_view_v3_0".equals(tag)) {
            return new BenVideoDetailViewV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ben_video_detail_view_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLISTITEMCOMMONBOTTOMVIEW: {
          if ("layout/news_list_item_common_bottom_view_0".equals(tag)) {
            return new NewsListItemCommonBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item_common_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYNEWS: {
          if ("layout/item_city_news_0".equals(tag)) {
            return new ItemCityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_news is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLISTITEMLOCALLEADER: {
          if ("layout/news_list_item_local_leader_0".equals(tag)) {
            return new NewsListItemLocalLeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item_local_leader is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLISTITEMNORMAL: {
          if ("layout/news_list_item_normal_0".equals(tag)) {
            return new NewsListItemNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item_normal is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the lookup, because every case either returns or
    // throws.
    return null;
  }

  /**
   * Layouts with several root views are not bound by this mapper: it returns null for any view
   * array, whatever the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Turns a root view tag into its layout resource id. The result 0 stands for no layout, both for
   * a null tag and for a tag absent from InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so the null check guards the unboxing when a tag is unknown.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id. Ids absent from InnerBrLookup, such as 1, give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the data binding library's base-adapters mapper as this module's only dependency, so
   * that mapper is registered alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids and their names; only two ids, 0 and 2, are present.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is _all, the id that stands for every variable of a binding at once.
      sKeys.put(0, "_all");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Maps each tag string to its layout resource id for the 18 layouts. Every key has the same
   * layout/<name>_0 form that the switch in getDataBinder tests, so a tag found here is also
   * accepted there.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // For example, the tag layout/item_city_news_0 gives the item_city_news resource, which
      // INTERNAL_LAYOUT_ID_LOOKUP in turn maps to index 16.
      sKeys.put("layout/activity_read_history_0", R.layout.activity_read_history);
      sKeys.put("layout/content_theme_fragment_0", R.layout.content_theme_fragment);
      sKeys.put("layout/content_theme_item_layout_0", R.layout.content_theme_item_layout);
      sKeys.put("layout/cover_blur_view_layout_0", R.layout.cover_blur_view_layout);
      sKeys.put("layout/editor_list_item_banner_view_0", R.layout.editor_list_item_banner_view);
      sKeys.put("layout/fragment_base_mvvm_news_list_0", R.layout.fragment_base_mvvm_news_list);
      sKeys.put("layout/fragment_mvp_news_list_0", R.layout.fragment_mvp_news_list);
      sKeys.put("layout/item_compilation_layout_0", R.layout.item_compilation_layout);
      sKeys.put("layout/item_hot24_normal_news_0", R.layout.item_hot24_normal_news);
      sKeys.put("layout/item_sub_editor_0", R.layout.item_sub_editor);
      sKeys.put("layout/not_interest_0", R.layout.not_interest);
      sKeys.put("layout/sub_item_text_layout_0", R.layout.sub_item_text_layout);
      sKeys.put("layout/voc_video_view_0", R.layout.voc_video_view);
      sKeys.put("layout/ben_video_detail_view_v3_0", R.layout.ben_video_detail_view_v3);
      sKeys.put("layout/news_list_item_common_bottom_view_0", R.layout.news_list_item_common_bottom_view);
      sKeys.put("layout/item_city_news_0", R.layout.item_city_news);
      sKeys.put("layout/news_list_item_local_leader_0", R.layout.news_list_item_local_leader);
      sKeys.put("layout/news_list_item_normal_0", R.layout.news_list_item_normal);
    }
  }
}
