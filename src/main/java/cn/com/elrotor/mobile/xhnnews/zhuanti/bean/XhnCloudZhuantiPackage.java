/*
 * Response envelope in which the JSON data object maps to zhuantiData, while zhuanti carries no
 * serialization annotations.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.db.tables.Zhuanti;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class XhnCloudZhuantiPackage extends VocBaseResponse {

    @SerializedName("data")
    @Expose
    public Xhn_Zhuanti zhuantiData;
    
    public Zhuanti zhuanti;
}
