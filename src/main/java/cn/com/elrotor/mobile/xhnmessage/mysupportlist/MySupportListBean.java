/*
 * The Gson response model for the support list. The "data" object carries a total count and, under
 * a nested "data" key, the list of Support records.
 */
package cn.com.elrotor.mobile.xhnmessage.mysupportlist;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@NotProguard
public class MySupportListBean extends VocBaseResponse {


    @SerializedName("data")
    @Expose
    public Data data;

    /**
     * The ids and the atlas flag are kept as strings and passed as-is to the comment detail
     * launch. uid and addtime are boxed Integers, so a missing key leaves them null rather than
     * zero.
     */
    public class Support {

        @SerializedName("id")
        @Expose
        public String id;

        @SerializedName("comment_id")
        @Expose
        public String commentId;

        @SerializedName("newsid")
        @Expose
        public String newsId;

        @SerializedName("IsAtlas")
        @Expose
        public String isAtlas;

        @SerializedName("uid")
        @Expose
        public Integer uid;

        @SerializedName("username")
        @Expose
        public String username;

        @SerializedName("avatar")
        @Expose
        public String avatar;

        @SerializedName("author")
        @Expose
        public String author;

        @SerializedName("content")
        @Expose
        public String content;

        @SerializedName("addtime")
        @Expose
        public Integer addTime;

    }

    public class Data {
        @SerializedName("total")
        @Expose
        public Integer total;

        /**
         * Stays null when the JSON has no inner "data" array, so code reading it must check for
         * null before iterating.
         */
        @SerializedName("data")
        @Expose
        public List<Support> list = null;

    }
}
