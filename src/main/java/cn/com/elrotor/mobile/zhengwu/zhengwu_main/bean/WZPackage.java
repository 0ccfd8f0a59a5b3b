/*
 * Wraps a response whose data key Gson maps into a WZData object, alongside the fields of the base
 * response.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.data.WZData;

import com.google.gson.annotations.SerializedName;

@NotProguard
public class WZPackage extends VocBaseResponse {
	 @SerializedName("data")
	 public WZData data;
}
