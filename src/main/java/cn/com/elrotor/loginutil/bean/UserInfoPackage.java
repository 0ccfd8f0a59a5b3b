/*
 * Gson model that maps the response's "data" object directly onto the UserInfo type, beside the
 * base response fields.
 */
package cn.com.elrotor.loginutil.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.loginutil.db.UserInfo;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.SerializedName;

/**
 * 用户详情
 */
@NotProguard
public class UserInfoPackage extends VocBaseResponse {

    @SerializedName("data")
    public UserInfo data;
}
