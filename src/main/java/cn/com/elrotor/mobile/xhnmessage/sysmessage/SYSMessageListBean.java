/*
 * The Gson response model for the system message list, where "data" is a flat array of SYSMessage
 * records.
 */
package cn.com.elrotor.mobile.xhnmessage.sysmessage;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@NotProguard
public class SYSMessageListBean extends VocBaseResponse {


    /**
     * Starts as an empty list, so a response without the key leaves it empty. An explicit JSON
     * null still replaces it with null.
     */
    @SerializedName("data")
    @Expose
    public List<SYSMessage> data = new ArrayList<>();

    public class SYSMessage {
        /**
         * messageId and messageTypeId are primitive ints, so a missing key reads as 0. createTime
         * is a boxed Long and stays null instead.
         */
        @SerializedName("messageId")
        public int messageId;

        @SerializedName("messageTypeId")
        public int messageTypeId;

        @SerializedName("tagTypeId")
        public String tagTypeId;

        @SerializedName("title")
        public String title;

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

        @SerializedName("createTime")
        public Long createTime;

        @SerializedName("jumpUrl")
        public String jumpUrl;
    }
}
