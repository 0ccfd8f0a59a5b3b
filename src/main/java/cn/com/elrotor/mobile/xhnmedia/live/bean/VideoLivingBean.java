/*
 * Response body shared by the live list and preview list requests. Its list starts empty, so it is
 * non-null unless parsing sets it to null.
 */
package cn.com.elrotor.mobile.xhnmedia.live.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 实体类：视频直播间模板
 */
@NotProguard
public class VideoLivingBean extends VocBaseResponse {

    public DataBean data;

    @NotProguard
    public static class DataBean {
        public String total;
        public List<LiveListViewModel> data = new ArrayList<>();
    }
}
