/*
 * Callback that closes the comment dialog and marks the video as started. Each call writes both
 * shared Compose states, so anything observing either one recomposes.
 */
package cn.com.elrotor.mobile.xhnmedia.video

import androidx.compose.runtime.MutableState

internal class VideoDetailFullScreenActivityComposeVideoComposableClosure1x1x1x1x2x1(
    private val showCommentDialog: MutableState<Boolean>,
    private val isVideoStart: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dismissCommentDialog()
    }

    private fun dismissCommentDialog() {
        showCommentDialog.value = false
        isVideoStart.value = true
    }
}
