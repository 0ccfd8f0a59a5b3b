/*
 * Mutable state of one card: source backs the header clicks, items the link row, routers the text
 * links, and subtitle the url of the view-all bar.
 */
package com.evnedor.wxhn.newslist.home.views.xiangwen

import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.common.customview.BaseViewModel

class XiangwenComposeModel : BaseViewModel() {
    var title: String? = ""
    var content: String? = ""
    var source: String? = ""
    var id: String? = ""
    var count: Int? = 0
    var author: String? = null
    var subtitle: String? = ""
    var routers: java.util.ArrayList<BaseRouter> = arrayListOf()
    var items: java.util.ArrayList<XiangWenItemListData> = arrayListOf()
}
