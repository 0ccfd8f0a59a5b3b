/*
 * Response bean extending BaseBean whose WenZhengData payload is filled by Gson from the "data"
 * JSON field; building one from a BaseBean is left to the superclass.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean;

import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.data.WenZhengData;

import com.google.gson.annotations.SerializedName;

@NotProguard
public class WenZhengPackage  extends BaseBean {

    public WenZhengPackage(BaseBean baseBean) {
        super(baseBean);
    }

    @SerializedName("data")
    public WenZhengData data;
}
