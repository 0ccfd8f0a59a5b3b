/*
 * Response bean extending BaseBean in which the "data" JSON field is an array, so Gson builds a
 * List of WenZhengTypeNewsData; the field stays null if the key is absent.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean;

import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.data.WenZhengTypeNewsData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@NotProguard
public class WenZhengTypeNewsPackage  extends BaseBean {

    public WenZhengTypeNewsPackage(BaseBean baseBean) {
        super(baseBean);
    }

    @SerializedName("data")
    public List<WenZhengTypeNewsData> data;
}
