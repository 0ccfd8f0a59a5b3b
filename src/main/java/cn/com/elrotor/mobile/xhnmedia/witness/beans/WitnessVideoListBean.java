/*
 * Gson model for the short-video list and user-search responses: "data" holds paging values and
 * the "value" array of Witness items, and the whole bean is Serializable.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.beans;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.beans.Witness;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 小视频列表接口
 */
public class WitnessVideoListBean extends VocBaseResponse implements Serializable {

    @SerializedName("data")
    @Expose
    public Data data;

    /**
     * Data is a non-static inner class, so each instance holds its enclosing bean, and serializing
     * a Data also writes that bean.
     */
    public class Data implements Serializable{
        @SerializedName("is_vip")
        @Expose
        public int isVip;
        /**
         * total, lasttime and user_video_count are read as strings. rtime and totalpages are
         * nullable Integers that stay null when absent, while is_vip falls back to 0.
         */
        @SerializedName("lasttime")
        @Expose
        public String lastTime;
        @SerializedName("total")
        @Expose
        public String total;
        @SerializedName("user_video_count")
        @Expose
        public String userVideoCount;
        @SerializedName("rtime")
        @Expose
        public Integer requestTime;
        @SerializedName("totalpages")
        @Expose
        public Integer totalPages;
        @SerializedName("value")
        @Expose
        public List<Witness> videos = new ArrayList<Witness>();

    }
}
