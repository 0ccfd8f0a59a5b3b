/*
 * Renders a centered hold-to-talk label whose pointer handler runs a press, slide-to-cancel and
 * release cycle for voice input. When the speech SDK is initialized, audio permission is granted
 * and the button is enabled, each touch sets buttonState to Pressing, tracks horizontal movement
 * into isFingerInCancelArea, and on release calls onCancel or onSend before resetting both states.
 * Otherwise the handler either requests audio permission or shows a toast and starts SDK
 * initialization. Both MutableState values are held by the caller and written only here.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import android.annotation.SuppressLint
import android.widget.Toast
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.sp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.speech.asr.AsrUtils

@SuppressLint("ReturnFromAwaitPointerEventScope")
@Composable
fun SendVoiceButton(
    modifier: Modifier,
    isDisabled:Boolean,
    buttonState: MutableState<VoiceButtonState>,
    isFingerInCancelArea:MutableState<Boolean>,
    onSend: () -> Unit,
    onCancel: () -> Unit
) {
    val density = LocalDensity.current
    // 滑动阈值（滑动超过该距离取消）
    val cancelSlideThreshold = with(density) { 100.x.toPx() }
    val context = LocalContext.current
    val finalModifier = modifier
        .pointerInput(AsrUtils.sdkInitialized.value, AsrUtils.audioPermissionState.value,isDisabled) {
            if(AsrUtils.sdkInitialized.value) {
                if(AsrUtils.audioPermissionState.value) {
                    if(!isDisabled) {
                        forEachGesture {
                            awaitPointerEventScope {
                                // With requireUnconsumed false, a down already consumed by another
                                // handler still starts a press.
                                val down = awaitFirstDown(requireUnconsumed = false)
                                // 按下时切换为按住状态
                                buttonState.value = VoiceButtonState.Pressing
                                val startX = down.position.x

                                while (true) {
                                    val event = awaitPointerEvent()
                                    // Only the first pointer's position is tracked, even with
                                    // several fingers down.
                                    val currentX = event.changes.first().position.x
                                    // Positive when the finger moves left: starting at 300px and
                                    // now at 150px gives 150, which enters the cancel area if the
                                    // threshold is below 150.
                                    val deltaX = startX - currentX
                                    isFingerInCancelArea.value =
                                        deltaX > cancelSlideThreshold
                                    // Any lifted pointer ends the gesture, and the send-or-cancel
                                    // choice uses the flag set from this same event.
                                    if (event.changes.any { !it.pressed }) {
                                        if (isFingerInCancelArea.value)
                                            onCancel()
                                        else
                                            onSend()
                                        // The callbacks run while buttonState is still Pressing;
                                        // the reset happens afterwards.
                                        buttonState.value =
                                            VoiceButtonState.Idle
                                        isFingerInCancelArea.value =
                                            false
                                        break
                                    }
                                }
                            }
                        }
                    }
                }else{
                    //请求录音权限
                    AsrUtils.requestAudioPermission(context)
                }
            }else{
                // This runs when the handler starts rather than on touch, so the toast appears as
                // soon as the modifier is applied with the SDK not yet initialized.
                Toast.makeText(context, "该功能加载失败,请稍候重试", Toast.LENGTH_SHORT).show()
                AsrUtils.initSdk(context)
            }
        }
    // The gesture modifier comes before fillMaxWidth, so the touch area spans the full width while
    // the text stays centered.
    VocText(
        text = "按住说话",
        modifier = finalModifier.fillMaxWidth().wrapContentSize(Alignment.Center),
        color = "#0082CE".colorFromHex(),
        fontSize = 14.xSp,
        lineHeight = 17.sp
    )
}
