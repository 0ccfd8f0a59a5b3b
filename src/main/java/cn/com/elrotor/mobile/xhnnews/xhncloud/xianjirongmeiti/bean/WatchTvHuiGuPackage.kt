/*
 * Wraps a BaseBean response and adds a nullable data holder whose value list of WatchTvListBean
 * starts empty rather than null.
 */
package cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.bean

import cn.com.elrotor.mobile.common.utils.NotProguard
import cn.com.elrotor.mobile.network.beans.BaseBean

/**
 * 包着直播回顾节目列表数据bean的外层bean
 */
@NotProguard
class WatchTvHuiGuPackage(baseBean: BaseBean) : BaseBean(
    baseBean
) {

    /**
     * Stays null until something assigns it, so readers must null-check before reaching value.
     */
    var data: DataBean? = null

    @NotProguard
    class DataBean {

        var value: ArrayList<WatchTvListBean> = ArrayList<WatchTvListBean>()
    }
}
