/*
 * Gson response type that adds the "data" array of BenHot24ItemViewModel rows to the fields
 * inherited from VocBaseResponse.
 */
package cn.com.elrotor.mobile.xhnnews.Hot24News.benshipin.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.xhnnews.Hot24News.benshipin.viewModle.BenHot24ItemViewModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@NotProguard
public class BenHot24Bean extends VocBaseResponse {
    /**
     * Starts as an empty list, so an absent "data" key still yields a list to iterate; an explicit
     * JSON null replaces it with null.
     */
    @SerializedName("data")
    public List<BenHot24ItemViewModel> data = new ArrayList<>();

}
