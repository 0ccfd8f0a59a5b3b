/*
 * Plain data for one channel row. ChannelView binds it into its layout and reads classId, title
 * and classType when the row is clicked.
 */
package cn.com.elrotor.mobile.xhnsearch.search.channelview;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class ChannelViewModel extends BaseViewModel {
    public String title;
    public String classId;
    public String subtitle = "";
    public String classType = "";
    /** 频道名称的拼音（大写），按拼音匹配用 */
    public String pinyin = "";
    /** 匹配到的输入，用于高亮 */
    public String keyword = "";
    public String url;
}
