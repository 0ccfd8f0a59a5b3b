/*
 * Data holder for one activity row: the constructor sets only activityId, and every other field
 * keeps its default until the caller assigns it.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.activityview;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class ActivityViewModel extends BaseViewModel {
    public String title;
    /** 另一版布局（search_activity_view）绑定的图片、价格与是否显示 */
    public String itemUrl;
    public String originalPrice;
    public String currentPrice;
    public boolean expire;
    public String date;
    public String location;
    public String  summary;
    /**
     * Opened by ActivityView on a root click.
     */
    public String link;
    public String activityId;
    public int status; // 网站稿件状态值，1 代表正在进行中
    public boolean isOver;//是否已结束 


    public ActivityViewModel(String activityId) {
        this.activityId = activityId;
    }

}
