/*
 * Response bean whose optional data holds hot comments and a paged comment list; the inner fields
 * default to empty, so only data itself can be null.
 */
package cn.com.elrotor.mobile.common.commonview.comment.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.commonview.comment.view.Comment
import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class CommentBean : VocBaseResponse (){

    var data: CommentDataBean? = null
    @NotProguard
    class CommentDataBean{

        var hot: List<Comment> = ArrayList()
        var list: CommentListDataBean = CommentListDataBean()
    }
}
