/*
 * Response model whose nullable data holds two WatchTvListBean lists, yugao and huigu, both
 * initialised empty rather than null.
 */
package cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class WatchTvIndexPackage : VocBaseResponse() {
    var data: DataBean? = null
    @NotProguard
    class DataBean {
        var yugao: ArrayList<WatchTvListBean> = arrayListOf()
        var huigu :ArrayList<WatchTvListBean> = arrayListOf()
    }
}
