/*
 * Gson model for the channel index reply, extending VocBaseResponse with a data object that holds
 * two Complaint lists and a reply icon string.
 */
package cn.com.elrotor.mobile.xiangwen.api.beans;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.xiangwen.complaint.bean.Complaint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * ClassName:XiangWenChannelIndexBean
 */
public class XiangWenChannelIndexBean extends VocBaseResponse {
    @SerializedName("data")
    @Expose
    public Data data;

    /**
     * Non-static inner class, so each instance keeps a reference to its enclosing bean; its fields
     * stay null when their keys are absent.
     */
    public class Data {

        @SerializedName("specialList")
        @Expose
        public List<Complaint> specialList = null;
        @SerializedName("replyIcon")
        @Expose
        public String replyIcon = null;
        @SerializedName("replyList")
        @Expose
        public List<Complaint> replyList = null;
    }
}
