/*
 * Response model whose nullable data holds a single WatchTvListBean list named value, which starts
 * empty.
 */
package cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class WatchTvLivePackage : VocBaseResponse() {
    var data: DataBean? = null
    @NotProguard
    class DataBean {
        var  value: ArrayList<WatchTvListBean> = arrayListOf()
    }
}
