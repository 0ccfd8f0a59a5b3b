/*
 * Extends the base bean with a nullable two-level payload, where data holds a DataBean whose own
 * data field is a list of city entries.
 */
package cn.com.elrotor.mobile.xiangwen.complaint.bean

import cn.com.elrotor.mobile.common.utils.NotProguard
import cn.com.elrotor.mobile.network.beans.BaseBean

import java.io.Serializable
import java.util.ArrayList

@NotProguard
class CityComplaintPackage(baseBean: BaseBean?) :
    BaseBean(baseBean) {
    var data: DataBean? = null

    @NotProguard
    class DataBean {
        var data: ArrayList<DataListBean> = ArrayList<DataListBean>()
    }

    @NotProguard
    class DataListBean : Serializable {
        var id: String = ""
        /**
         * Inferred as String from its empty default.
         */
        var url = ""
        var city_name: String = ""
    }
}
