/*
 * Wraps a complete DingyueListBean under the response's "data" key, declared for Gson through
 * @SerializedName.
 */
package cn.com.elrotor.mobile.xhnnews.main.news;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * for RMT
 */
@NotProguard
public class DingyueListBeanForRmt extends VocBaseResponse {
    @Expose
    @SerializedName("data")
    public DingyueListBean data = null;
}
