/*
 * Gson model of the newspaper response: status fields at the top level, and data.bottom, a list of
 * entries each holding two image URLs and a link. Every field carries @Expose, so parsing still
 * works with a Gson built with excludeFieldsWithoutExposeAnnotation.
 */
package cn.com.elrotor.mobile.xhnnews.api.xhnrmt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 电子报纸 - 后台实体类
 */
public class NewsPaperBean {

    @SerializedName("request_time")
    @Expose
    public Integer requestTime;
    @SerializedName("state_code")
    @Expose
    public Integer stateCode;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public Data data;

    public class NewsPaper {
        /**
         * Binds the JSON key exactly as spelled here; changing the string stops this field from
         * being filled.
         */
        @SerializedName("nomarl_image")
        @Expose
        public String normalImage;
        @SerializedName("selected_image")
        @Expose
        public String selectedImage;
        @SerializedName("url")
        @Expose
        public String url;
    }

    public static class Data {
        @SerializedName("bottom")
        @Expose
        public List<NewsPaper> bottom = null;
    }
}
