package cn.com.elrotor.mobile.common.utils

/**
 * Callback of the comment input popups: the text the user sends, and the popup closing.
 */
interface ICommentCallback {
    fun onSubmit(content: String)

    fun dismiss() {}
}
