/*
 * Response body for the live home request. data holds three groups, pre, ing and off, and each
 * group has a total as a string and a list parsed directly into LiveListViewModel items.
 */
package cn.com.elrotor.mobile.xhnmedia.live.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveListViewModel;

import java.util.List;

/**
 * 直播首页数据
 */
@NotProguard
public class VideoLiveHomeBean extends VocBaseResponse {

    public DataBean data;

    @NotProguard
    public static class DataBean {

        public LiveHomeDataBean pre = null; //准备中
        public LiveHomeDataBean ing = null; //直播中
        public LiveHomeDataBean off = null; //回顾中
    }

    @NotProguard
    public static class LiveHomeDataBean {

        public String total;
        public List<LiveListViewModel> data;
    }

}
