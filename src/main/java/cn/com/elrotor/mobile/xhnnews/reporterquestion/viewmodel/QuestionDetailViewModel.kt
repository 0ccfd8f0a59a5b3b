/*
 * Mutable data holder for a question's detail. Text fields default to empty strings and images and
 * comments to empty lists. newsData and comment default to null, so they are the only fields
 * readers must check for null.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.QuestionDetailBean

class QuestionDetailViewModel : BaseViewModel() {
    var id: String = ""
    var tid: String = ""
    var url: String = ""
    var title: String = ""
    var summary: String = ""
    var author: String = ""
    var avatar: String = ""
    var cover: String = ""
    var images: ArrayList<String> = arrayListOf()
    var createTime: String = ""
    var uid: String = ""
    var username: String = ""
    var videoUrl: String = ""
    var newsData: QuestionDetailBean.NewsData? = null
    var comments = arrayListOf<QuestionDetailBean.CommentData>()
    var comment: QuestionDetailBean.CommentData? = null
}
