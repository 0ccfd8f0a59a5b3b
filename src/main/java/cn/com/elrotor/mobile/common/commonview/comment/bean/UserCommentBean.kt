package cn.com.elrotor.mobile.common.commonview.comment.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.utils.NotProguard

/**
 * One page of the comments a user wrote (v5 comment/user).
 */
@NotProguard
class UserCommentBean : VocBaseResponse() {
    var data: CommentListDataBean? = null
}
