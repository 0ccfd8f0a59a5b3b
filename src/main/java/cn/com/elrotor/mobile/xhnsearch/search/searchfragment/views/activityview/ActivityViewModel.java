package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.activityview;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class ActivityViewModel extends BaseViewModel {
    public String title;
    public String date;
    public String location;
    public String  summary;
    public String link;
    public String activityId;
    /**
     * Other status values are all shown as stopped.
     */
    public int status; // 网站稿件状态值，1 代表正在进行中
    public boolean isOver;//是否已结束 


    /**
     * Only activityId is set here; every other field keeps its default until filled in.
     */
    public ActivityViewModel(String activityId) {
        this.activityId = activityId;
    }

}
