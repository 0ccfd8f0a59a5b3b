/*
 * Parses a cloud-payment response whose status code, time, message and a nested URL come from the
 * JSON keys shown.
 */
package cn.com.elrotor.mobile.common.basicdata.usergrow.cloudpayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CloudPaymentItem {
    @SerializedName("statecode")
    @Expose
    public Integer stateCode;
    @SerializedName("time")
    @Expose
    public long time;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public Data data;

    public class Data {
        @SerializedName("url")
        @Expose
        public String url;
    }

}
