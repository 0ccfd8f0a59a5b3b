/*
 * Gson data model for one complaint: its submitted content, media, address, creation time and
 * status, plus an optional reply that carries a styled tag. Reply and Tag are nested types filled
 * from nested JSON objects.
 */
package cn.com.elrotor.mobile.xiangwen.complaint.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Complaint {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("complaint_number")
    @Expose
    public String complaintNumber;
    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("introduction")
    @Expose
    public String introduction;
    @SerializedName("images")
    @Expose
    public List<String> images = null;
    @SerializedName("video")
    @Expose
    public String video;
    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("create_time")
    @Expose
    public String createTime;
    @SerializedName("status")
    @Expose
    public String status = "";


    public String note;

    @SerializedName("reply")
    @Expose
    public Reply reply;

    public class Reply {
        @SerializedName("time")
        @Expose
        public String time;
        @SerializedName("tag")
        @Expose
        public Tag tag;
        @SerializedName("content")
        @Expose
        public String content;

    }

    public class Tag {
        @SerializedName("bgColor")
        @Expose
        public String bgColor;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("textColor")
        @Expose
        public String textColor;

    }
}
