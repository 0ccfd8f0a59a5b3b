/*
 * Holds one reporter-question list entry as mutable fields, each starting empty or at zero, so an
 * entry can be created before any of its data is filled in.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel

import cn.com.elrotor.mobile.common.customview.BaseViewModel

class ReporterQuestionItemViewModel : BaseViewModel() {
    /**
     * 提问ID
     */
    var id = ""
    var title = ""

    /**
     * 浏览数量
     */
    var count = 0

    /**
     * 提问时间
     */
    var time = ""

    // 问题内容
    var content = ""

    /**
     * 头像
     */
    var avatar = ""

    /**
     * 已有新回复
     */
    var reply = ""

    /**
     * 回复时间
     */
    var replyTime = ""

    // 回复内容
    var replyContent = ""

    /**
     * 用户名
     */
    var username = ""
}
