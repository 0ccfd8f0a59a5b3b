/*
 * A plain mutable holder for one broadcast entry; summary and author start empty, other fields
 * null.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

import cn.com.elrotor.mobile.common.customview.BaseRouter

class AiBroadcastItem {
    var router: BaseRouter? = null
    var link: String? = null
    var imageUrl: String? = null
    var date: String? = null
    var summary: String? = ""
    var author: String? = ""
}
