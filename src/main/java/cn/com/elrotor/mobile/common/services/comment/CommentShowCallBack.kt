/*
 * Two-method callback that is notified when something is shown and when it is dismissed.
 */
package cn.com.elrotor.mobile.common.services.comment

interface CommentShowCallBack {
    fun show()
    fun dismiss()
}
