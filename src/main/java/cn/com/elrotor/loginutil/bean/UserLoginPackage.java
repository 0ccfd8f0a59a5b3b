/*
 * Gson model whose "data" object carries the account's uid, username, uname, mobile, email, a
 * numeric dateline, an auth string and a photo; each stays null when its key is absent.
 */
package cn.com.elrotor.loginutil.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 登录包
 */
@NotProguard
public class UserLoginPackage extends VocBaseResponse {

    @SerializedName("data")
    @Expose
    public Data data;

    @NotProguard
    public class Data {

        @SerializedName("uid")
        @Expose
        public String uid;
        @SerializedName("username")
        @Expose
        public String username;
        @SerializedName("mobile")
        @Expose
        public String mobile;
        @SerializedName("email")
        @Expose
        public String email;
        /**
         * A boxed Integer, so a missing dateline reads null rather than 0, and unboxing it without
         * a check would throw.
         */
        @SerializedName("dateline")
        @Expose
        public Integer dateline;
        @SerializedName("auth")
        @Expose
        public String auth;
        @SerializedName("uname")
        @Expose
        public String uname;
        @SerializedName("photo")
        @Expose
        public String photo;
    }
}
