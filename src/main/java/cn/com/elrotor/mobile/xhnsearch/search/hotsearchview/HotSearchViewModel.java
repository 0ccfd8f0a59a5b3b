/*
 * Holds the hot-search entry that the hot_search_view binding displays and HotSearchView searches
 * for on tap.
 */
package cn.com.elrotor.mobile.xhnsearch.search.hotsearchview;

import cn.com.elrotor.mobile.common.basicdata.hotsearch.HotSearchListBean;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

/**
 * 热门搜索条目：hot_search_view 绑定的 hotSearch（name 关键词，type 1/2 显示对应角标）。
 */
public class HotSearchViewModel extends BaseViewModel {
    public HotSearchListBean.HotSearch hotSearch;
}
