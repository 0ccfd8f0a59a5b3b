/*
 * Gson model for the navigation and category responses: the "data" array becomes a list of Datum
 * entries, read from the ClassID, ClassCn, SiteUrl and Type keys.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.beans;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 小视频分类列表
 */
public class ChannelListBean extends VocBaseResponse {


    /**
     * Stays null when the response has no "data" key, so check it before iterating.
     */
    @SerializedName("data")
    @Expose
    public List<Datum> channels = null;

    public static class Datum {
        @SerializedName("ClassID")
        @Expose
        public String classId;
        @SerializedName("ClassCn")
        @Expose
        public String className;
        @SerializedName("SiteUrl")
        @Expose
        public String siteUrl;
        @SerializedName("Type")
        @Expose
        public String type;
    }
}
