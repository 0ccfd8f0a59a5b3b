/*
 * Gson model that adds a "data" object holding one "isBind" string to the base response fields.
 */
package cn.com.elrotor.loginutil.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@NotProguard
public class MobileVerifyPackage extends VocBaseResponse {

    @SerializedName("data")
    @Expose
    public mobileVerifyData data;

    public class mobileVerifyData {
        /**
         * Starts as "0" when the object is built through its constructor.
         */
        @SerializedName("isBind")
        @Expose
        public String isBind = "0";
    }
}
