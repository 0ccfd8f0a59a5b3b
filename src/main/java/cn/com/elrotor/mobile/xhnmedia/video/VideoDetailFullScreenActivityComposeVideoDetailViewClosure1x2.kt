/*
 * Composable callback that shows the bottom dialog from pureModelBottomDialogCompose, passing it
 * the shared slider, dialog and video-start states plus a dismiss action. On dismiss, the panel
 * flag turns on and the video-start flag turns off.
 */
package cn.com.elrotor.mobile.xhnmedia.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose.pureModelBottomDialogCompose

internal class VideoDetailFullScreenActivityComposeVideoDetailViewClosure1x2(
    private val sliderPosition: MutableFloatState,
    private val isDialogVisible: MutableState<Boolean>,
    private val isVideoStart: MutableState<Boolean>,
    private val isPanelVisible: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keying remember on both state objects keeps the same lambda across recompositions until
        // either object is replaced.
        val onDismiss = remember(isPanelVisible, isVideoStart) {
            {
                isPanelVisible.value = true
                isVideoStart.value = false
            }
        }
        pureModelBottomDialogCompose(
            sliderPosition,
            isDialogVisible,
            isVideoStart,
            onDismiss
        )
    }
}
