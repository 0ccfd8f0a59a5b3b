/*
 * Flattens a NewsDetailReporterBean and a tid into plain fields for the reporter card, read once
 * at construction.
 */
package cn.com.elrotor.mobile.xhnnews.detail.reporter

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnnews.detail.bean.NewsDetailReporterBean

class NewsDetailReporterViewModel(data: NewsDetailReporterBean,tid:String) : BaseViewModel() {
    var id: String = ""
    var title: String = ""
    var content: String = ""
    var create_time: String = ""
    var reporterName: String = ""
    var username: String = ""
    var avatar: String = ""
    var tid: String = ""
    var role = 0       // 1: a reporter has replied

    init {
        // Each value goes through toString, so a missing data object or field becomes the text
        // "null" rather than an empty string.
        id = data.data?.id.toString()
        title = data.data?.title.toString()
        // The content field is filled from the bean's uid.
        content = data.data?.uid.toString()
        create_time = data.data?.create_time.toString()
        reporterName = data.data?.reporter.toString()
        username = data.data?.username.toString()
        avatar = data.data?.avatar.toString()
        // A missing reply flag defaults to 0, which keeps the reply badge hidden.
        role = data.data?.is_reply?:0
        this.tid = tid
    }

}
