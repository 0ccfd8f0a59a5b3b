/*
 * Describes one service entry; selected is Compose state, so composables that read it recompose
 * when it changes, and routers supplies the entry's menu rows.
 */
package com.evnedor.wxhn.newslist.home.views.service

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import cn.com.elrotor.mobile.common.customview.BaseRouter

class ServiceItem {
    var id: String? = ""
    var title: String? = ""
    var link: String? = ""
    var routers: ArrayList<BaseRouter> = ArrayList()
    var selected: MutableState<Boolean> = mutableStateOf(false)
    var sortOrder: Int? = 0
    var description: String? = ""
}
