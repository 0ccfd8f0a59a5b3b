/*
 * Draws the audio detail screen from the shared audio player service. The action bar has back and
 * share. The body shows the current item's cover and title, a progress slider over 0 to 1000, and
 * previous, play or pause and next controls. Three bottom dialogs cover the play list, speed and
 * sleep timer. Values are read through the service's state .value getters during composition, and
 * each dialog shows only while its remembered flag is true.
 */
package cn.com.elrotor.speech.audiodetail

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * 音频详情：当前播报的封面、标题、进度（0..1000）和上一条 / 播放·暂停 / 下一条；列表、倍速、定时三个对话框；分享当前条目。
 * 浮窗点按或再次点播当前条目时打开（AudioPlayerService.resume）。
 */
class AudioDetailActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content closure is built once, with a zero offset and this activity, and then set as
        // the Compose content.
        val content = AudioDetailActivityComposableContentClosure(0.dp, this)
        setContent { content() }
    }

    @Composable
    fun drawActionBar() {
        Row(Modifier.fillMaxWidth().padding(13.x), verticalAlignment = Alignment.CenterVertically) {
            VocText("返回", Modifier.noAnimateClick { finish() }, Color.White, 15.sp)
            Spacer(Modifier.weight(1f))
            // The share tap goes to a closure that holds this activity.
            VocText("分享", Modifier.noAnimateClick(AudioDetailActivityActionBarClosure1x2(this@AudioDetailActivity)), Color.White, 15.sp)
        }
    }

    @Composable
    fun drawBody() {
        // Without an audio player service the body draws nothing.
        val service = SPIInstance.audioPlayerService ?: return
        val data = service.getCurrentData().value
        // Remembered across recompositions and shared by the slider closures and the position
        // effect.
        val dragging = remember { mutableStateOf(false) }
        val progress = remember { mutableStateOf(0f) }
        // Keyed on position and duration, so the effect restarts whenever either value changes; it
        // receives the same dragging and progress states that the slider writes.
        LaunchedEffect(service.getPosition().value, service.getDuration().value, block = AudioDetailActivityContentClosure1x1x5x1(dragging, progress))
        Column(Modifier.fillMaxWidth().padding(20.x), horizontalAlignment = Alignment.CenterHorizontally) {
            VocAsyncImage(data?.pic, modifier = Modifier.size(220.x).clip(RoundedCornerShape(8.x)))
            VocText(data?.title ?: "", Modifier.padding(vertical = 20.x), Color.White, 17.sp, fontWeight = FontWeight.Bold)
            // One flag per dialog, each set true by its label tap.
            val list = remember { mutableStateOf(false) }
            val speed = remember { mutableStateOf(false) }
            val timer = remember { mutableStateOf(false) }
            Row(Modifier.fillMaxWidth().padding(bottom = 10.x), horizontalArrangement = Arrangement.SpaceEvenly) {
                VocText("列表", Modifier.noAnimateClick { list.value = true }, Color.White, 15.sp)
                VocText("倍速", Modifier.noAnimateClick { speed.value = true }, Color.White, 15.sp)
                VocText("定时", Modifier.noAnimateClick { timer.value = true }, Color.White, 15.sp)
            }
            // a spoken item (type 1) has no MP3 position: 0 over 0 is NaN, which the Slider cannot measure
            Slider(progress.value.takeUnless { it.isNaN() } ?: 0f, AudioDetailActivityContentClosure1x1x3x1x1(dragging, progress), valueRange = 0f..1000f,
                onValueChangeFinished = { AudioDetailActivityContentClosure1x1x3x2x1(dragging, progress).invoke() })
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                VocText("上一条", Modifier.noAnimateClick { AudioDetailActivityContentClosure1x1x7x1.invoke() }, Color.White, 15.sp)
                // Play state 1 shows "暂停"; any other value shows "播放".
                VocText(if (service.getPlayState().value == 1) "暂停" else "播放",
                    Modifier.noAnimateClick { AudioDetailActivityContentClosure1x1x7x2.invoke() }, Color.White, 15.sp)
                VocText("下一条", Modifier.noAnimateClick { AudioDetailActivityContentClosure1x1x7x3.invoke() }, Color.White, 15.sp)
            }
            // Read on every recomposition; its size becomes the list dialog's subtitle, e.g. 8
            // items show "8".
            val items = service.getDataList()
            AudioDialogContentFrame(list, "播放列表", items.size.toString()) {
                AudioDetailActivityAudioListDialogComposableClosure(rememberLazyListState(), items, this@AudioDetailActivity).invoke()
            }
            AudioDialogContentFrame(speed, "倍速播放", "") {
                // Speed choices from half speed up to double speed.
                AudioDetailActivityAudioSpeedDialogComposableClosure(rememberLazyListState(), listOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f)).invoke()
            }
            AudioDialogContentFrame(timer, "定时关闭", "") {
                // Timer choices: off, stop after the current item, 15 minutes, 30 minutes, or one
                // hour.
                AudioDetailActivityAudioTimerDialogComposableClosure(rememberLazyListState(), listOf("不开启", "播完当前", "15分钟", "30分钟", "1小时")).invoke()
            }
        }
    }

    /** 底部对话框：标题（副标题）、内容、关闭。 */
    @Composable
    fun AudioDialogContentFrame(state: MutableState<Boolean>, text: String, subtitle: String, content: @Composable () -> Unit) {
        // Composes nothing while the flag is false; the dismiss closure receives the flag.
        if (!state.value) return
        Dialog(AudioDetailActivityAudioDialogContentFrameClosure1x1(state)) {
            AudioDetailActivityAudioDialogContentFrameClosure2(
                Modifier.fillMaxWidth().height(360.x).background(Color.White, RoundedCornerShape(8.x)), state, text, subtitle, content
            ).invoke()
        }
    }

    /** 正在播放的动画（列表中当前条目）。 */
    @Composable
    fun PlayingAnimation(modifier: Modifier) {
        // Loads audio_playing.json from assets; composition.value is null until the file is
        // loaded.
        val composition = rememberLottieComposition(LottieCompositionSpec.Asset("audio_playing.json"))
        // Int.MAX_VALUE iterations keep the animation looping.
        val state = animateLottieCompositionAsState(composition.value, iterations = Int.MAX_VALUE)
        // Progress is supplied through a closure over the animation state.
        LottieAnimation(composition.value, AudioDetailActivityPlayingLottieComposableClosure1x1(state), modifier)
    }

    companion object {
        /**
         * Returns the current progress of a Lottie animation state.
         */
        fun progressFromState(state: LottieAnimationState): Float = state.progress
    }
}
