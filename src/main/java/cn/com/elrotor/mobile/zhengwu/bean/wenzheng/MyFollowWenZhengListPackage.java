/*
 * Gson response wrapper whose JSON data member is read as a single My_wenzheng_follow_list object,
 * not a list; the constructor passes a BaseBean to the base class.
 */
package cn.com.elrotor.mobile.zhengwu.bean.wenzheng;

import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.zhengwu.minshengpingtai.db.My_wenzheng_follow_list;

import com.google.gson.annotations.SerializedName;

@NotProguard
public class MyFollowWenZhengListPackage extends BaseBean {

    @SerializedName("data")
    public My_wenzheng_follow_list data;

    public MyFollowWenZhengListPackage(BaseBean baseBean) {

        super(baseBean);   }
}
