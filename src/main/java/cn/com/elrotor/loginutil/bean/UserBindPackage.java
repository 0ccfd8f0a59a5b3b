/*
 * Gson model that parses the response's "data" object into a bindData carrying the per-platform
 * binding flags and isBind.
 */
package cn.com.elrotor.loginutil.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 登录绑定，返回包
 */
@NotProguard
public class UserBindPackage extends VocBaseResponse {

    @SerializedName("data")
    @Expose
    public bindData data;
}
