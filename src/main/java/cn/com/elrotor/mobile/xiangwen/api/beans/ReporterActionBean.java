/*
 * Gson model for the reporter-action list reply. It declares its own statecode and message instead
 * of extending VocBaseResponse, then holds a page object with paging counters and a list of Action
 * entries.
 */
package cn.com.elrotor.mobile.xiangwen.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReporterActionBean {
    @SerializedName("statecode")
    @Expose
    public Integer statusCode;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public Data data;

    /**
     * The paging counters are boxed Integers, so a key missing from the reply leaves null, and
     * unboxing that into an int throws NullPointerException.
     */
    public static class Data {
        @SerializedName("currentPage")
        @Expose
        public Integer currentPage;
        @SerializedName("nextPage")
        @Expose
        public Integer nextPage;
        @SerializedName("total")
        @Expose
        public Integer total;
        @SerializedName("totalPage")
        @Expose
        public Integer totalPage;
        /**
         * Stays null when the reply has no list key, so check it for null before iterating.
         */
        @SerializedName("list")
        @Expose
        public List<Action> list = null;
    }

    public static class Action {
        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("post_title")
        @Expose
        public String postTitle;
        @SerializedName("post_hits")
        @Expose
        public Integer postHits;
        @SerializedName("published_time")
        @Expose
        public String publishedTime;
        @SerializedName("post_content")
        @Expose
        public String postContent;
        @SerializedName("post_source")
        @Expose
        public String postSource;
        @SerializedName("category_id")
        @Expose
        public Integer categoryId;
        @SerializedName("url")
        @Expose
        public String url;
        /**
         * Has no initializer: it is null when the key is absent, otherwise it holds one string per
         * element of the JSON array.
         */
        @SerializedName("images")
        @Expose
        public List<String> images;
        @SerializedName("type")
        @Expose
        public String type;

    }
}
