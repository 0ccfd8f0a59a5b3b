package cn.com.elrotor.mobile.xhnnews;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnnews.databinding.ActivityDingyueSearchBindingImpl;
import cn.com.elrotor.mobile.xhnnews.databinding.ActivityNewsDetailBindingImpl;
import cn.com.elrotor.mobile.xhnnews.databinding.ActivityNewsPaperBindingImpl;
import cn.com.elrotor.mobile.xhnnews.databinding.ActivityRecommendedVideosBindingImpl;
import cn.com.elrotor.mobile.xhnnews.databinding.ActivityNewsPaperV2BindingImpl;
import cn.com.elrotor.mobile.xhnnews.databinding.ActivitySecondaryColumnBindingImpl;
import cn.com.elrotor.mobile.xhnnews.databinding.ActivityXhnhHomeBindingImpl;
import cn.com.elrotor.mobile.xhnnews.databinding.ActivityXianchangBindingImpl;
import cn.com.elrotor.mobile.xhnnews.databinding.ActivityXiangyingShowBindingImpl;
import cn.com.elrotor.mobile.xhnnews.databinding.ActivityZhuantiBindingImpl;
import cn.com.elrotor.mobile.xhnnews.databinding.BannerBarBindingImpl;
import cn.com.elrotor.mobile.xhnnews.databinding.BenHot24ItemLayoutBindingImpl;
import cn.com.elrotor.mobile.xhnnews.databinding.EditorListActivityBindingImpl;
import cn.com.elrotor.mobile.xhnnews.databinding.FragmentBenHot24LayoutBindingImpl;
import cn.com.elrotor.mobile.xhnnews.databinding.FragmentXhnhPersonalBindingImpl;
import cn.com.elrotor.mobile.xhnnews.databinding.FragmentXiangyingBindingImpl;
import cn.com.elrotor.mobile.xhnnews.databinding.ItemXiangyingHeaderBindingImpl;
import cn.com.elrotor.mobile.xhnnews.databinding.NewDetailsReporterViewBindingImpl;
import cn.com.elrotor.mobile.xhnnews.databinding.NewsDetailItemInfoBindingImpl;
import cn.com.elrotor.mobile.xhnnews.databinding.NewsDetailItemNocommentBindingImpl;
import cn.com.elrotor.mobile.xhnnews.databinding.NewsDetailItemShareBindingImpl;
import cn.com.elrotor.mobile.xhnnews.databinding.NewsDetailItemWebviewBindingImpl;
import cn.com.elrotor.mobile.xhnnews.databinding.TitleGridViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding mapper of the xhnnews module, as the data binding compiler writes it: layout -> binding class
 * (by the root view's tag layout/<name>_0), tag -> layout, BR id -> name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYDINGYUESEARCH = 1;

  public static final int LAYOUT_ACTIVITYNEWSDETAIL = 2;

  public static final int LAYOUT_ACTIVITYNEWSPAPER = 3;

  public static final int LAYOUT_ACTIVITYSECONDARYCOLUMN = 4;

  public static final int LAYOUT_ACTIVITYXHNHHOME = 5;

  public static final int LAYOUT_ACTIVITYXIANCHANG = 6;

  public static final int LAYOUT_ACTIVITYXIANGYINGSHOW = 7;

  public static final int LAYOUT_ACTIVITYZHUANTI = 8;

  public static final int LAYOUT_BANNERBAR = 9;

  public static final int LAYOUT_EDITORLISTACTIVITY = 10;

  public static final int LAYOUT_NEWDETAILSREPORTERVIEW = 11;

  public static final int LAYOUT_NEWSDETAILITEMINFO = 12;

  public static final int LAYOUT_NEWSDETAILITEMNOCOMMENT = 13;

  public static final int LAYOUT_NEWSDETAILITEMSHARE = 14;

  public static final int LAYOUT_NEWSDETAILITEMWEBVIEW = 15;

  public static final int LAYOUT_FRAGMENTXHNHPERSONAL = 16;

  public static final int LAYOUT_FRAGMENTXIANGYING = 17;

  public static final int LAYOUT_ITEMXIANGYINGHEADER = 18;

  public static final int LAYOUT_ACTIVITYNEWSPAPERV2 = 19;

  public static final int LAYOUT_TITLEGRIDVIEW = 20;

  public static final int LAYOUT_ACTIVITYRECOMMENDEDVIDEOS = 21;

  public static final int LAYOUT_BENHOT24ITEMLAYOUT = 22;

  public static final int LAYOUT_FRAGMENTBENHOT24LAYOUT = 23;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dingyue_search, LAYOUT_ACTIVITYDINGYUESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_paper, LAYOUT_ACTIVITYNEWSPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secondary_column, LAYOUT_ACTIVITYSECONDARYCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xhnh_home, LAYOUT_ACTIVITYXHNHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xianchang, LAYOUT_ACTIVITYXIANCHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xiangying_show, LAYOUT_ACTIVITYXIANGYINGSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhuanti, LAYOUT_ACTIVITYZHUANTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_bar, LAYOUT_BANNERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.editor_list_activity, LAYOUT_EDITORLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xhnh_personal, LAYOUT_FRAGMENTXHNHPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xiangying, LAYOUT_FRAGMENTXIANGYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xiangying_header, LAYOUT_ITEMXIANGYINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_paper_v2, LAYOUT_ACTIVITYNEWSPAPERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommended_videos, LAYOUT_ACTIVITYRECOMMENDEDVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_grid_view, LAYOUT_TITLEGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_details_reporter_view, LAYOUT_NEWDETAILSREPORTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_detail_item_info, LAYOUT_NEWSDETAILITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_detail_item_nocomment, LAYOUT_NEWSDETAILITEMNOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_detail_item_share, LAYOUT_NEWSDETAILITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_detail_item_webview, LAYOUT_NEWSDETAILITEMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ben_hot_24_item_layout, LAYOUT_BENHOT24ITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ben_hot24_layout, LAYOUT_FRAGMENTBENHOT24LAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDINGYUESEARCH: {
          if ("layout/activity_dingyue_search_0".equals(tag)) {
            return new ActivityDingyueSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dingyue_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSPAPER: {
          if ("layout/activity_news_paper_0".equals(tag)) {
            return new ActivityNewsPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECONDARYCOLUMN: {
          if ("layout/activity_secondary_column_0".equals(tag)) {
            return new ActivitySecondaryColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_secondary_column is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXHNHHOME: {
          if ("layout/activity_xhnh_home_0".equals(tag)) {
            return new ActivityXhnhHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xhnh_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIANCHANG: {
          if ("layout/activity_xianchang_0".equals(tag)) {
            return new ActivityXianchangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xianchang is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIANGYINGSHOW: {
          if ("layout/activity_xiangying_show_0".equals(tag)) {
            return new ActivityXiangyingShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xiangying_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZHUANTI: {
          if ("layout/activity_zhuanti_0".equals(tag)) {
            return new ActivityZhuantiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zhuanti is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERBAR: {
          if ("layout/banner_bar_0".equals(tag)) {
            return new BannerBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITORLISTACTIVITY: {
          if ("layout/editor_list_activity_0".equals(tag)) {
            return new EditorListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for editor_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXHNHPERSONAL: {
          if ("layout/fragment_xhnh_personal_0".equals(tag)) {
            return new FragmentXhnhPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xhnh_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXIANGYING: {
          if ("layout/fragment_xiangying_0".equals(tag)) {
            return new FragmentXiangyingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xiangying is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXIANGYINGHEADER: {
          if ("layout/item_xiangying_header_0".equals(tag)) {
            return new ItemXiangyingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xiangying_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDEDVIDEOS: {
          if ("layout/activity_recommended_videos_0".equals(tag)) {
            return new ActivityRecommendedVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommended_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSPAPERV2: {
          if ("layout/activity_news_paper_v2_0".equals(tag)) {
            return new ActivityNewsPaperV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_paper_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEGRIDVIEW: {
          if ("layout/title_grid_view_0".equals(tag)) {
            return new TitleGridViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_grid_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWDETAILSREPORTERVIEW: {
          if ("layout/new_details_reporter_view_0".equals(tag)) {
            return new NewDetailsReporterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_details_reporter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDETAILITEMINFO: {
          if ("layout/news_detail_item_info_0".equals(tag)) {
            return new NewsDetailItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_detail_item_info is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDETAILITEMNOCOMMENT: {
          if ("layout/news_detail_item_nocomment_0".equals(tag)) {
            return new NewsDetailItemNocommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_detail_item_nocomment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDETAILITEMSHARE: {
          if ("layout/news_detail_item_share_0".equals(tag)) {
            return new NewsDetailItemShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_detail_item_share is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDETAILITEMWEBVIEW: {
          if ("layout/news_detail_item_webview_0".equals(tag)) {
            return new NewsDetailItemWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_detail_item_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_BENHOT24ITEMLAYOUT: {
          if ("layout/ben_hot_24_item_layout_0".equals(tag)) {
            return new BenHot24ItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ben_hot_24_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENHOT24LAYOUT: {
          if ("layout/fragment_ben_hot24_layout_0".equals(tag)) {
            return new FragmentBenHot24LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ben_hot24_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "pageData");
      sKeys.put(2, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_dingyue_search_0", R.layout.activity_dingyue_search);
      sKeys.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
      sKeys.put("layout/activity_news_paper_0", R.layout.activity_news_paper);
      sKeys.put("layout/activity_recommended_videos_0", R.layout.activity_recommended_videos);
      sKeys.put("layout/activity_secondary_column_0", R.layout.activity_secondary_column);
      sKeys.put("layout/activity_xhnh_home_0", R.layout.activity_xhnh_home);
      sKeys.put("layout/activity_xianchang_0", R.layout.activity_xianchang);
      sKeys.put("layout/activity_xiangying_show_0", R.layout.activity_xiangying_show);
      sKeys.put("layout/activity_zhuanti_0", R.layout.activity_zhuanti);
      sKeys.put("layout/banner_bar_0", R.layout.banner_bar);
      sKeys.put("layout/editor_list_activity_0", R.layout.editor_list_activity);
      sKeys.put("layout/fragment_xhnh_personal_0", R.layout.fragment_xhnh_personal);
      sKeys.put("layout/fragment_xiangying_0", R.layout.fragment_xiangying);
      sKeys.put("layout/item_xiangying_header_0", R.layout.item_xiangying_header);
      sKeys.put("layout/activity_news_paper_v2_0", R.layout.activity_news_paper_v2);
      sKeys.put("layout/title_grid_view_0", R.layout.title_grid_view);
      sKeys.put("layout/new_details_reporter_view_0", R.layout.new_details_reporter_view);
      sKeys.put("layout/news_detail_item_info_0", R.layout.news_detail_item_info);
      sKeys.put("layout/news_detail_item_nocomment_0", R.layout.news_detail_item_nocomment);
      sKeys.put("layout/news_detail_item_share_0", R.layout.news_detail_item_share);
      sKeys.put("layout/news_detail_item_webview_0", R.layout.news_detail_item_webview);
      sKeys.put("layout/ben_hot_24_item_layout_0", R.layout.ben_hot_24_item_layout);
      sKeys.put("layout/fragment_ben_hot24_layout_0", R.layout.fragment_ben_hot24_layout);
    }
  }
}
