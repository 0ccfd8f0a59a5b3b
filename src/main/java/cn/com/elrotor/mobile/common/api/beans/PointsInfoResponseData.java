/*
 * A Gson model of the user points summary. The data holds the valid points count, the user name
 * and the rule count inside the usual statecode, message and time envelope.
 */
package cn.com.elrotor.mobile.common.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointsInfoResponseData {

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
    public PointsInfoResponseData.Data data;

    public class Data {

        /**
         * Boxed Integer, so a missing count reads as null, not 0.
         */
        @SerializedName("validPoints")
        @Expose
        public Integer validPoints;
        @SerializedName("userName")
        @Expose
        public String userName;
        @SerializedName("ruleCount")
        @Expose
        public Integer ruleCount;
    }
}
