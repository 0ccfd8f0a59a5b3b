/*
 * Gson response wrapper whose JSON data array becomes a list of Wenzheng_type rows; the
 * constructor passes an existing BaseBean up to the base constructor.
 */
package cn.com.elrotor.mobile.zhengwu.bean.Type;

import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.zhengwu.db.table.Wenzheng_type;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**类型包装类**/
@NotProguard
public  class TypePackage extends BaseBean {

    //类型列表对象
    @SerializedName("data")
    public List<Wenzheng_type> datas;

    public TypePackage(BaseBean baseBean) {
        super(baseBean);
    }

}
