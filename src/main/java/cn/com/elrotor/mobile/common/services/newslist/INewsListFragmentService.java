package cn.com.elrotor.mobile.common.services.newslist;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.db.tables.Zhuanti_data;

import java.util.List;

/**
 * Builds news list fragments and adapters, and opens the list screens (history, favourites, push,
 * huati, fast zhuanti, content theme).
 */
public interface INewsListFragmentService {

    Fragment createListFragment(boolean canGoBack);

    Fragment createNewsListFragment(NewsListParams params);

    RecyclerView.Adapter createAdapter(List<BaseViewModel> data, String tag);

    List<BaseViewModel> buildNewsItems(List<News_list> news);

    /**
     * targetClassName is passed through as a String naming the class to build for.
     */
    List<BaseViewModel> buildZhuantiItems(List<Zhuanti_data> zhuantis, String targetClassName);

    /** 快速专题列表 */
    void openFastZhuanti(String id, String title);

    /** 阅读历史（NewsListActivity 列表） */
    void openReadHistoryList();
    /** 阅读历史（ReadHistoryActivity） */
    void openReadHistory();
    /** 我的收藏 */
    void openFavoriteList();

    /** 要闻推送列表 */
    void openPushList(String title);
    /** 内容主题 */
    void openContentTheme();

    /** 话题列表 */
    void openHuati(String title, String id);
}
