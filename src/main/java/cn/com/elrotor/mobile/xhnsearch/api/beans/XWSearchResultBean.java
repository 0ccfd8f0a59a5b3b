/*
 * Gson model for the response of TsSearchApiInterface.search: a list of result items, each with
 * images, view and zan counts, and category and location details.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XWSearchResultBean extends VocBaseResponse {

    /**
     * The JSON key data maps to items, which stays null when the key is absent. Expose takes
     * effect only if the Gson in use excludes fields without it.
     */
    @SerializedName("data")
    @Expose
    public List<Value> items = null;


    public class Value {
        @SerializedName("imgs")
        @Expose
        public List<Image> images;
        /**
         * Several Java names differ from the JSON keys, for example id becomes newsId and imgs
         * becomes images, so renaming a field must keep its SerializedName value.
         */
        @SerializedName("id")
        @Expose
        public int newsId;
        @SerializedName("isNews")
        @Expose
        public int isNews;
        @SerializedName("pushTitle")
        @Expose
        public String pushTitle;
        @SerializedName("location")
        @Expose
        public String location;
        @SerializedName("format_time")
        @Expose
        public String formatTime;
        @SerializedName("cat_name")
        @Expose
        public String catName;
        @SerializedName("cid")
        @Expose
        public String cid;
        @SerializedName("views")
        @Expose
        public String views;
        @SerializedName("area")
        @Expose
        public String area;
        /**
         * isNews and zan are parsed as ints while the other scalars are strings, so a non-numeric
         * value under these keys makes Gson fail.
         */
        @SerializedName("zan")
        @Expose
        public int zan;

    }

    @NotProguard
    public class Image {

        @SerializedName("url")
        @Expose
        public String url;

    }
}
