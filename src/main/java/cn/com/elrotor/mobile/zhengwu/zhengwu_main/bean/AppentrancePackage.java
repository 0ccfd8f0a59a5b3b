/*
 * Response bean that extends BaseBean and adds the app entrance payload, which Gson reads from the
 * "data" JSON field. Being Serializable, it can be put in an Intent or Bundle.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean;

import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.data.WZAppentranceData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@NotProguard
public class AppentrancePackage extends BaseBean implements Serializable{

    public AppentrancePackage(BaseBean baseBean) {
        super(baseBean);
    }

    @SerializedName("data")
    public WZAppentranceData data;
}
