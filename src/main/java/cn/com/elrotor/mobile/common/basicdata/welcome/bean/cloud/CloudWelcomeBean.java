/*
 * Response envelope from both welcome endpoints; its data key holds a WelcomeBean, which in turn
 * has its own data list.
 */
package cn.com.elrotor.mobile.common.basicdata.welcome.bean.cloud;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.basicdata.welcome.bean.WelcomeBean;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@NotProguard
public class CloudWelcomeBean extends VocBaseResponse {
    @SerializedName("data")
    @Expose
    public WelcomeBean data;
}
