/*
 * Holds one service block's data: an optional id and title, plus the list of services it shows.
 */
package com.evnedor.wxhn.newslist.home.views.service

import cn.com.elrotor.mobile.common.customview.BaseViewModel

class ServiceComposableModel internal constructor() : BaseViewModel() {
    var id: String? = null
    var title: String? = null
    var services: MutableList<ServiceItem> = ArrayList()
}
