/*
 * Gson response wrapper whose JSON data array becomes a list of Wenzheng_complaints_hotline_item
 * rows; the constructor hands an existing BaseBean to the base class constructor.
 */
package cn.com.elrotor.mobile.zhengwu.bean.wenzheng;

import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.zhengwu.db.table.Wenzheng_complaints_hotline_item;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@NotProguard
public class WenZhengComplainsHotlineListPackage extends BaseBean {


    @SerializedName("data")
    public List<Wenzheng_complaints_hotline_item> datas;



    public WenZhengComplainsHotlineListPackage(BaseBean baseBean) {

        super(baseBean);   }
}
