package cn.com.elrotor.mobile.xhnsearch.search.channelview;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

/**
 * Data for one channel row. subtitle and type start out empty, not null.
 */
public class ChannelViewModel extends BaseViewModel {
    public String channelName;
    public String channelId;
    public String subtitle = "";
    public String type = "";
    public String url;
}
