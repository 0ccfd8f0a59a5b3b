/*
 * Holds the mutable, nullable fields of one countdown news-list entry as a BaseViewModel subclass;
 * every field starts as null except countdownTime, which starts at 0, and visible, which starts at
 * true.
 */
package com.evnedor.wxhn.newslist.home.views.cutdowntimer

import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.common.customview.BaseViewModel

class CutdownTimerComposableModel : BaseViewModel() {
    var countdownTime: Long? = 0
    var id: String? = null
    var title: String? = null
    var newsTitle: String? = null
    var picture_url: String? = null
    var subtitle: String? = null
    var description: String? = null
    var summary: String? = null
    var visible: Boolean? = true
    var link: String? = null
}
