/*
 * Response type of getWzList: the base response fields plus a page of results under the JSON key
 * data.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.SerializedName;

@NotProguard
public class WZPackage extends VocBaseResponse {
    @SerializedName("data")
    public WZData data;
}
