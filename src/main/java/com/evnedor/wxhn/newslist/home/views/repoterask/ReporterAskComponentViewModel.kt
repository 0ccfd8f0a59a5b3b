/*
 * Holds the display data for a reporter-ask component. The text and URL fields start as empty
 * strings but accept null, and the entrance and item lists start empty and are mutable.
 */
package com.evnedor.wxhn.newslist.home.views.repoterask

import cn.com.elrotor.mobile.common.api.zimeitihao.EntranceItemData
import cn.com.elrotor.mobile.common.api.zimeitihao.ReporterAskComponentItemData
import cn.com.elrotor.mobile.common.customview.BaseViewModel

class ReporterAskComponentViewModel : BaseViewModel(){
    var title: String? = ""
    var author: String? = ""
    var summary: String? = ""
    var imageUrl: String? = ""
    var linkUrl: String? = ""
    var shareUrl: String? = ""
    var topic: String? = ""
    var entranceList = arrayListOf<EntranceItemData>()
    var itemList = arrayListOf<ReporterAskComponentItemData>()
}
