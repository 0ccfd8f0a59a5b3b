package cn.com.elrotor.mobile.common.services.newslist;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.db.tables.Zhuanti_data;

import java.util.List;

/**
 * Builds news list fragments and adapters. Also forwards list actions such as refresh, paging and
 * tab switching.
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

    void recordClick(String itemId, String itemTypeKey);

    void refreshList();
    void loadMore();
    void reload();

    void switchTab(String channelType);
    void scrollToTop();

    void updateTitle(String channelType, String title);
}
