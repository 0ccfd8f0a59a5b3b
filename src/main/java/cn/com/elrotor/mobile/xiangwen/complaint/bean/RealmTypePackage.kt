/*
 * Response body that carries a list of named items with ids, nested as data.data.
 */
package cn.com.elrotor.mobile.xiangwen.complaint.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.utils.NotProguard
import java.io.Serializable

@NotProguard
class RealmTypePackage : VocBaseResponse() {

    var data: DataBean? = null

    @NotProguard
    class DataBean {

        var data: ArrayList<DataListBean> = ArrayList()
    }

    @NotProguard
    class DataListBean : Serializable {
        /**
         * Name and id start as empty strings rather than null.
         */
        var name: String = ""
        var id: String = ""
    }
}
