/*
 * Wraps one detail response: the BaseBean status fields plus a WZDetail. The WZDetail holds title,
 * content, image and thumbnail lists, counts of likes, hits, comments and receipts, and publishing
 * fields. The constructor copies status from an existing BaseBean through super, and Gson fills
 * data and its nested fields by their JSON keys.
 */
package cn.com.elrotor.mobile.common.beans;

import cn.com.elrotor.mobile.network.beans.BaseBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WZDetailBean extends BaseBean {

    @SerializedName("data")
    public WZDetail data;

    public WZDetailBean(BaseBean baseBean) {
        super(baseBean);
    }

    public static class WZDetail {
        /**
         * Both image lists start empty rather than null. Iterating them needs no null check unless
         * the JSON sends an explicit null.
         */
        @SerializedName("imgs")
        public ArrayList<String> imgs = new ArrayList<String>();

        @SerializedName("thumb_imgs")
        public ArrayList<String> thumbImgs = new ArrayList<String>();

        @SerializedName("gov_name")
        public String govName;

        @SerializedName("Title")
        public String title;

        @SerializedName("Content")
        public String content;

        /**
         * The add time arrives twice, as text under add_time and as a number under AddTime. The
         * two are filled independently and nothing here keeps them consistent.
         */
        @SerializedName("add_time")
        public String addTimeText;

        @SerializedName("NewsID")
        public String newsId;

        @SerializedName("likes")
        public int likes;

        @SerializedName("hits")
        public int hits;

        @SerializedName("leader_title")
        public String leaderTitle;

        @SerializedName("thumbed")
        public boolean thumbed;

        @SerializedName("comments")
        public int comments;

        @SerializedName("AddTime")
        public long addTime;

        @SerializedName("receipts")
        public int receipts;

        @SerializedName("priview_url")
        public String previewUrl;

        @SerializedName("org_id")
        public int orgId;

        @SerializedName("check_state")
        public int checkState;

        @SerializedName("top")
        public int top;

    }
}
