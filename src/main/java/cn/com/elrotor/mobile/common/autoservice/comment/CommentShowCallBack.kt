/*
 * Callback pair signalling that a comment view is shown or dismissed.
 */
package cn.com.elrotor.mobile.common.autoservice.comment

interface CommentShowCallBack {
    fun show()
    fun dismiss()
}
