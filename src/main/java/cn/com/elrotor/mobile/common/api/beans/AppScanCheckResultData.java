/*
 * A Gson model of the scan URL check response. Its data object carries only an errorUrl string.
 */
package cn.com.elrotor.mobile.common.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppScanCheckResultData {

    @SerializedName("statecode")
    @Expose
    public Integer statecode;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * A primitive long, so a missing time key reads as 0.
     */
    @SerializedName("time")
    @Expose
    public long time;
    @SerializedName("data")
    @Expose
    public AppScanCheckResultData.Data data;

    public class Data {

        @SerializedName("errorUrl")
        @Expose
        public String errorUrl;

    }
}
