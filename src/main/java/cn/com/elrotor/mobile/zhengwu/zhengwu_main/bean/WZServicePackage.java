/*
 * Wraps a response whose data array Gson maps into a list of service item view models; the Java
 * field is named datas, so the annotation keeps the JSON key as data.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.zhengwu.views.ZWServiceItemViewModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@NotProguard
public class WZServicePackage extends VocBaseResponse implements Serializable {

	@SerializedName("data")
	public List<ZWServiceItemViewModel> datas;
}
