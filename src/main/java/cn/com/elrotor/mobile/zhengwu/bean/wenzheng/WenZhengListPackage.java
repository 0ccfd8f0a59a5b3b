/*
 * Gson response wrapper whose JSON data member is read as one WenZhengLists object; the
 * constructor forwards a BaseBean to the base class.
 */
package cn.com.elrotor.mobile.zhengwu.bean.wenzheng;

import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.network.beans.BaseBean;

import com.google.gson.annotations.SerializedName;

@NotProguard
public class WenZhengListPackage extends BaseBean {


    @SerializedName("data")
    public WenZhengLists data;


    public WenZhengListPackage(BaseBean baseBean) {

        super(baseBean);   }

}
