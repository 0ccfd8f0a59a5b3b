package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.channelview.channelitemview;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class ChannelItemViewViewModel extends BaseViewModel {
    public String subtitle;
    public String channelName;
    /**
     * Defaults to empty strings, not null, for the binding layer.
     */
    public String icon = "";
    public String channelId;
    public String link = "";
}
