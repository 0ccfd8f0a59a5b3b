/*
 * Mutable data holder for one question in a list. Every text field defaults to an empty string,
 * and newsData, the only nullable field, defaults to null.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.QuestionDetailBean

class QuestionItemViewModel : BaseViewModel() {
    var id: String = ""
    var title: String = ""
    var description: String = ""
    var avatar: String = ""
    var tid: String = ""
    var create_time: String = ""
    var uid: String = ""
    var reporterId: String = ""
    var reporter: String = ""
    var newsData: QuestionDetailBean.NewsData? = null
}
