package cn.com.elrotor.mobile.xhnmessage.mycomment;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 回复我的评论列表
 */
@NotProguard
public class CommentReplyListBean extends VocBaseResponse {

    @SerializedName("data")
    @Expose
    public Data data;

    public class Reply {
        @SerializedName("cid")
        @Expose
        public String cid;

        @SerializedName("newsid")
        @Expose
        public Long newsId;

        @SerializedName("IsAtlas")
        @Expose
        public String isAtlas;

        @SerializedName("username")
        @Expose
        public String username;

        @SerializedName("avatar")
        @Expose
        public String avatar;

        // 被回复的评论的作者与内容
        @SerializedName("author")
        @Expose
        public String author;

        @SerializedName("content")
        @Expose
        public String content;

        // 回复内容
        @SerializedName("reply_content")
        @Expose
        public String replyContent;

        @SerializedName("addtime")
        @Expose
        public Long addTime;
    }

    public class Data {
        @SerializedName("total")
        @Expose
        public Integer total;

        @SerializedName("data")
        @Expose
        public List<Reply> items = new ArrayList<>();
    }
}
