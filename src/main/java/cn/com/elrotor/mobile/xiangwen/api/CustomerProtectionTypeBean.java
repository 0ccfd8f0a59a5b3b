/*
 * Gson model for a reply with statecode, message and a list of id/name entries; it does not extend
 * VocBaseResponse, so it declares the status fields itself.
 */
package cn.com.elrotor.mobile.xiangwen.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerProtectionTypeBean {

    @SerializedName("statecode")
    @Expose
    public Integer statusCode;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<Datum> data = null;

    public static class Datum {

        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("name")
        @Expose
        public String name;

    }

}
