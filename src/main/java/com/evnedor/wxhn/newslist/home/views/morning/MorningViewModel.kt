/*
 * Holds one morning entry's id, link, title, summary and category, plus a mutable list of nested
 * item models; every string property starts empty rather than null.
 */
package com.evnedor.wxhn.newslist.home.views.morning

import cn.com.elrotor.mobile.common.customview.BaseViewModel

class MorningViewModel : BaseViewModel() {
    var id: String? = ""
    var url: String? = ""
    var title: String? = ""
    var summary: String? = ""
    var category: String? = ""
    var items: ArrayList<MorningItemViewModel> = arrayListOf()

    class MorningItemViewModel : BaseViewModel() {
        var title: String? = ""
        var content: String? = ""
        var pic: String? = ""
        var url: String? = ""
        var type: String? = ""
        var tag: String? = ""
    }
}
