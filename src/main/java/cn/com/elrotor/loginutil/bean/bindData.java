/*
 * Gson model for binding status: the JSON keys qq_bind, wechat_bind, weibo_bind and isBind map to
 * int fields with getters, and only isBind has a setter.
 */
package cn.com.elrotor.loginutil.bean;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@NotProguard
public class bindData {
    @SerializedName("qq_bind")
    @Expose
    public int qq;
    @SerializedName("wechat_bind")
    @Expose
    public int wechat;
    /**
     * The "weibo_bind" key lands in sina, which getSina reads.
     */
    @SerializedName("weibo_bind")
    @Expose
    public int sina;
    @SerializedName("isBind")
    @Expose
    public int isBind;


    public int getIsBind() {
        return isBind;
    }

    public int getQq() {
        return qq;
    }

    public int getSina() {
        return sina;
    }

    public int getWechat() {
        return wechat;
    }

    public void setIsBind(int op) {
        this.isBind = op;
    }
}
