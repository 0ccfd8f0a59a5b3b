/*
 * Gson-serialized error report that pairs a request URL with its parameters, headers and response.
 * Each of these is held as an untyped Object, so any serializable structure fits.
 */
package cn.com.elrotor.mobile.wxhn.pushapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostErrorBody {

    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("requestParams")
    public Object requestParams;

    @Expose
    @SerializedName("requestHeader")
    public Object requestHeader;

    @Expose
    @SerializedName("response")
    public Object response;
}
