/*
 * Gson response wrapper for the submission list: the "data" array maps to a list of Tougao
 * entries, with each field bound to its JSON key by @SerializedName. data starts as an empty list,
 * so a response lacking the key leaves it empty rather than null.
 */
package cn.com.elrotor.mobile.xhnmessage.tougao;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@NotProguard
public class TougaoListBean extends VocBaseResponse {
    @Expose
    @SerializedName("data")
    public List<TougaoListBean.Tougao> data = new ArrayList<>();

    public class Tougao {
        @SerializedName("messageId")
        public int messageId;
        @SerializedName("messageTypeId")
        public int messageTypeId;
        @SerializedName("title")
        public String title;
        @SerializedName("tagTypeId")
        public String tagTypeId;
        @SerializedName("messagePic")
        public String messagePic;
        @SerializedName("messageContent")
        public String messageContent;
        @SerializedName("appParam")
        public String appParam;
        @SerializedName("flag")
        public String flag;
        @SerializedName("messageTypeName")
        public String messageTypeName;
        @SerializedName("status")
        public String status;
        /**
         * createTime is a boxed Long, so a missing value stays null instead of 0.
         * SYSMessageViewModel keeps createTime as a String, so any mapping between the two must
         * convert it.
         */
        @SerializedName("createTime")
        public Long createTime;
        @SerializedName("jumpUrl")
        public String jumpUrl;
    }
}
