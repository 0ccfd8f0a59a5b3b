/*
 * Response bean that Gson fills from the uid, username, uname, auth, photo, mobile, email and
 * dateline keys, with a nested data object of the same type for replies that wrap those fields one
 * level down.
 */
package cn.com.elrotor.loginutil.bean;

import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.network.beans.BaseBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 注册返回的数据
 */
@NotProguard
public class UserRegisterPackage extends BaseBean {
    @SerializedName("uid")
    @Expose
    public String uid;
    @SerializedName("username")
    @Expose
    public String username;
    @SerializedName("uname")
    @Expose
    public String uname;
    @SerializedName("auth")
    @Expose
    public String auth;
    @SerializedName("photo")
    @Expose
    public String photo;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("dateline")
    @Expose
    public Integer dateline;

    @SerializedName("data")
    @Expose
    public UserRegisterPackage data;

    /**
     * Copies only the state code, error id and message from another result, so every user field
     * stays null.
     */
    public UserRegisterPackage(BaseBean result) {
        super(result.statecode, result.ErrorID, result.message);
    }
}
