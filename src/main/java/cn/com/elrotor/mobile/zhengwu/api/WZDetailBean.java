/*
 * Maps the reply of the "wzcomment/get_wz_info" request onto plain public fields with Gson, so
 * each field's JSON key comes from its @SerializedName value and not from its Java name.
 */
package cn.com.elrotor.mobile.zhengwu.api;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The whole detail record is read from the top-level "data" key, and it stays null when the reply
 * has no such key.
 */
public class WZDetailBean extends VocBaseResponse {
    @SerializedName("data")
    public WZDetail data;

    /**
     * Static nested class, so Gson builds it through its no-arg constructor. Two time fields
     * coexist: "AddTime" as a number and "add_time" as display text.
     */
    public static class WZDetail {
        @SerializedName("top")
        public int top;
        @SerializedName("AddTime")
        public long addTime;

        @SerializedName("hits")
        public int hits;

        @SerializedName("receipts")
        public int receipts;

        @SerializedName("check_state")
        public int checkState;

        @SerializedName("gov_name")
        public String govName;

        @SerializedName("leader_title")
        public String leaderTitle;

        @SerializedName("org_id")
        public int orgId;

        /**
         * The key keeps the server's spelling "priview_url". Changing the annotation value to
         * match the field name would leave previewUrl null.
         */
        @SerializedName("priview_url")
        public String previewUrl;

        /**
         * Starts as an empty list, so code that reads images gets an empty list rather than null
         * when the reply omits "imgs". "thumb_imgs" below follows the same rule.
         */
        @SerializedName("imgs")
        public ArrayList<String> imgs = new ArrayList<>();

        @SerializedName("thumb_imgs")
        public ArrayList<String> thumbImgs = new ArrayList<>();

        @SerializedName("add_time")
        public String addTimeText;

        @SerializedName("Title")
        public String title;

        @SerializedName("Content")
        public String content;

        @SerializedName("NewsID")
        public String newsId;

        @SerializedName("thumbed")
        public boolean thumbed;

        @SerializedName("likes")
        public int likes;

        @SerializedName("comments")
        public int comments;
    }
}
