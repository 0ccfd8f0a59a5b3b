/*
 * Holds a text and the channel item models; the list starts empty rather than null, so callers can
 * add to it directly.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.channelview;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果频道列表
 */
public class SearchResultChannelViewModel extends BaseViewModel {
    public String text;
    public List<BaseViewModel> channelItems = new ArrayList<>();
}
