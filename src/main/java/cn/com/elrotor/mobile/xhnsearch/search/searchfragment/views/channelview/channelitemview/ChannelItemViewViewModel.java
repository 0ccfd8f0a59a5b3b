/*
 * Data for one channel row: pingyin, icon and link start as empty strings, while subtitle,
 * channelName and channelId start as null.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.channelview.channelitemview;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class ChannelItemViewViewModel extends BaseViewModel {
    public String subtitle;
    public String channelName;
    /** 频道名称的拼音（大写），按拼音匹配用 */
    public String pingyin = "";
    public String icon = "";
    public String channelId;
    public String link = "";
}
