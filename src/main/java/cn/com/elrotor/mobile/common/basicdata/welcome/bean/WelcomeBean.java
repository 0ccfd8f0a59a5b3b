/*
 * Startup welcome payload: two lists of WelcomeImage under the keys data and pics, plus
 * welcome_show_time. Both lists start null, so a missing key leaves null; an absent show time
 * reads 0.
 */
package cn.com.elrotor.mobile.common.basicdata.welcome.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 开机欢迎页
 *
 */
@NotProguard
public class WelcomeBean extends VocBaseResponse {

	@Expose
	@SerializedName("data")
	public List<WelcomeImage> data = null;  // 多个广告列表

	@Expose
	@SerializedName("pics")
	public List<WelcomeImage> pics = null;  // 多张图片列表

	@Expose
	@SerializedName("welcome_show_time")
	public int welcome_show_time;
}
