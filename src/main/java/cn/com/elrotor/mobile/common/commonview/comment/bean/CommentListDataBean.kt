/*
 * Paging wrapper for comments: page numbers, page size, total count and the current page's items,
 * all defaulting to zero or empty.
 */
package cn.com.elrotor.mobile.common.commonview.comment.bean

import cn.com.elrotor.mobile.common.commonview.comment.view.Comment
import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class CommentListDataBean {

    var current_page: Int = 0
    var last_page: Int = 0
    var per_page: Int = 0
    var total: Int = 0
    var data: List<Comment> = ArrayList()
}
