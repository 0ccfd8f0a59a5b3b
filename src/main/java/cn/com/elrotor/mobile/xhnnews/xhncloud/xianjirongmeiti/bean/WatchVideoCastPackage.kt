/*
 * Has the same shape as WatchTvLivePackage: nullable data wrapping an empty-by-default
 * WatchTvListBean value list.
 */
package cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class WatchVideoCastPackage : VocBaseResponse() {
    var data: DataBean? = null
    @NotProguard
    class DataBean {
        var  value: ArrayList<WatchTvListBean> = arrayListOf()
    }
}
