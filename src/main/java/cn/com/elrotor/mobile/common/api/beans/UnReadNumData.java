/*
 * A Gson model of the unread message count. The data holds a total and the time of the last system
 * message.
 */
package cn.com.elrotor.mobile.common.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnReadNumData {
    @SerializedName("statecode")
    @Expose
    public Integer statecode;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("time")
    @Expose
    public long time;
    @SerializedName("data")
    @Expose
    public UnReadData data;

    public class UnReadData {

        @SerializedName("total")
        @Expose
        public Integer total;
        /**
         * A primitive long, so this stays 0 when the key is missing, whether or not the
         * initializer runs.
         */
        @SerializedName("lastSystemMessageTime")
        @Expose
        public long lastSystemMessageTime=0;

    }
}
