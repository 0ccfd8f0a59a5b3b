/*
 * Holds one government department publication's header fields and its list of item models, each
 * carrying a title, a link and a list of BaseRouter entries, with every field starting empty.
 */
package com.evnedor.wxhn.newslist.home.views.govdeptpublish

import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.common.customview.BaseViewModel

class GovDeptPublishViewModel : BaseViewModel() {

    var id: String? = ""
    var title: String? = ""
    var deptName: String? = ""
    var publishTime: String? = ""
    var items: ArrayList<GovDeptPublishItemViewModel> = arrayListOf()

    class GovDeptPublishItemViewModel : BaseViewModel() {
        var title: String? = ""
        var link: String? = ""
        var data: ArrayList<BaseRouter> = arrayListOf()
    }
}
