/*
 * Gson model that adds a "data" object to the base response fields; its only field is the "auth"
 * string.
 */
package cn.com.elrotor.loginutil.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 刷新auth时获取到的用户信息
 */
@NotProguard
public class RefreshTokenBean extends VocBaseResponse {


    @SerializedName("data")
    @Expose
    public refreshTokenData data;

    public class refreshTokenData {
        /**
         * Stays null if the JSON has no "auth" key.
         */
        @SerializedName("auth")
        @Expose
        public String auth;
    }
}
