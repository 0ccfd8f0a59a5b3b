package cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose

import androidx.compose.runtime.MutableState
import cn.com.elrotor.mobile.common.services.comment.CommentShowCallBack

/**
 * Copies the comment dialog's visibility into the shared flag: show sets it to true and dismiss
 * sets it to false.
 */
class VideoPlayerHomeCoverComposableVideoPlayerHomeCoverComposableClosure1x4x2x1(private val state: MutableState<Boolean>) :
    CommentShowCallBack {
    override fun dismiss() {
        state.value = false
    }

    override fun show() {
        state.value = true
    }
}
