/*
 * Callback that opens the comment dialog by setting the shared Compose flag to true. A second call
 * while it is already open changes nothing.
 */
package cn.com.elrotor.mobile.xhnmedia.video

import androidx.compose.runtime.MutableState

internal class VideoDetailFullScreenActivityComposeVideoComposableClosure1x1x1x1x3x1(
    private val showCommentDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showCommentDialog()
    }

    private fun showCommentDialog() {
        showCommentDialog.value = true
    }
}
