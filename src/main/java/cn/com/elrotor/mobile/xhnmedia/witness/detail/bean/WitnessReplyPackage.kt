/*
 * Gson model for the reply-list response: the paging counters and items sit directly under data,
 * one level shallower than WitnessCommentPackage, and reuse its CommentDataBean.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.utils.NotProguard

import java.io.Serializable

@NotProguard
class WitnessReplyPackage : VocBaseResponse(), Serializable
{
    var data: DataBean? = null

    @NotProguard
    class DataBean
    {
        var current_page = 0
        var last_page = 0
        var per_page = 0
        var total = 0
        var data: ArrayList<WitnessCommentPackage.CommentDataBean> = arrayListOf()
        // A single CommentDataBean sent with the reply page; it stays null when the response omits
        // it.
        var origial: WitnessCommentPackage.CommentDataBean? = null
    }
}
