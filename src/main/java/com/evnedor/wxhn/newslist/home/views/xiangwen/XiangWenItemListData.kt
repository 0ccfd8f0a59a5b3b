/*
 * A plain mutable holder for one link-row entry; the row item reads its title, url and imageUrl.
 */
package com.evnedor.wxhn.newslist.home.views.xiangwen

import cn.com.elrotor.mobile.common.customview.BaseViewModel

class XiangWenItemListData : BaseViewModel() {
    var title: String? = ""
    var url: String? = ""
    var type: String? = ""
    var images: ArrayList<String>? = ArrayList()
    var imageUrl: String? = ""
}
