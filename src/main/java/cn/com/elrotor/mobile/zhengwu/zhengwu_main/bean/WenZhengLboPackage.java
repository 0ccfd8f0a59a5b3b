/*
 * Response bean extending BaseBean that carries ZhengWuLboData, which Gson reads from the "data"
 * JSON field; the constructor passes an existing BaseBean to the superclass.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean;

import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.data.ZhengWuLboData;

import com.google.gson.annotations.SerializedName;

@NotProguard
public class WenZhengLboPackage  extends BaseBean {

    public WenZhengLboPackage(BaseBean baseBean) {
        super(baseBean);
    }

    @SerializedName("data")
    public ZhengWuLboData data;
}
