/*
 * Declares the shared service for opening comment screens, the user centre and a loading screen,
 * and for getting the my-comment fragment. Most screen parameters default to empty strings, zero,
 * false, or null for classId, so callers pass only the values a screen needs. Overrides inherit
 * these defaults, so the implementation receives every argument already filled in.
 */
package cn.com.elrotor.mobile.common.services

import android.app.Activity

import cn.com.elrotor.mobile.common.commonview.comment.my.MyCommetFragment

/**
 * 通用服务
 */
interface ICommonService {
    /**
     * 打开用户中心（已登录用户的个人中心：我的评论、我的消息）
     */
    fun openUserCenter(activity: Activity?)

    /**
     * 打开我的评论
     */
    fun openMyComment(activity: Activity)

    /**
     * 打开评论发布页面
     */
    fun startCommentPublishActivity(activity:Activity,
                           topic_id: String = "",
                           url: String = "",
                           hint: String = "",
                           classId: String = "")

    /**
     * 获取我的评论Fragment
     */
    fun getMyCommentFragment(): MyCommetFragment

    /**
     * 打开评论详情界面
     */
    fun startCommentDetailActivity(activity: Activity, zt: Int = 0, is_reply: Int = 0, reply_id: String = "",
                          isAltas: String = "", news_id: String = "", isTopic: Boolean = false)
    /**
     * 打开评论列表
     */
    fun startCommentActivity(activity: Activity?,
        title: String = "",
        news_id: String = "",
        url: String = "",
        type: String = "",
        isXW: Boolean = false,
        isWZ: Boolean = false,
        zt: Int = 0,
        beginComment: Boolean = false,
        zan: Int = 0,
        is_reply: Int = 0,
        reply_id: String = "",
        reply_username: String = "",
        did: String = "",
        wz_id: String = "",
        isNews: String = "",
        uid: String = "",
        classId: String? = null
    )

    /**
     * openLoading has no defaults, so both the activity and the integer must be given.
     */
    fun openLoading(activity: Activity, hashCode: Int)
}
