/*
 * Shows the press-and-hold voice input overlay for the AI chat and enforces a 60-second recording
 * limit. SendVoiceComposable draws only while the caller's button state is Pressing. It reads
 * AsrUtils.recognizedText for the live transcript and a shared flag for whether the finger is in
 * the cancel area. When the countdown ends, it writes Idle and false back into those states and
 * calls AsrUtils.beginRecognition. SymmetricalVoiceWaveformAnimation keeps Animatables for half of
 * its bars, animates them from a LaunchedEffect keyed on isStatic, and mirrors them on a Canvas
 * into a centred row of rounded bars.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

import cn.com.elrotor.composebase.modifierext.colorFromHex
import android.annotation.SuppressLint
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.dp_106
import cn.com.elrotor.composebase.dimen.dp_11
import cn.com.elrotor.composebase.dimen.dp_13
import cn.com.elrotor.composebase.dimen.dp_16
import cn.com.elrotor.composebase.dimen.dp_3
import cn.com.elrotor.composebase.dimen.dp_34
import cn.com.elrotor.composebase.dimen.dp_81
import cn.com.elrotor.composebase.dimen.sp_10
import cn.com.elrotor.composebase.dimen.sp_12
import cn.com.elrotor.composebase.dimen.sp_14
import cn.com.elrotor.composebase.dimen.sp_20
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.speech.asr.AsrUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.pow

/**
 * Both parameters are states owned by the caller, which this composable reads and, on timeout,
 * writes. String.format uses the default locale, which the suppression accepts.
 */
@SuppressLint("DefaultLocale")
@Composable
fun SendVoiceComposable(
    buttonState: MutableState<VoiceButtonState>,
    isFingerInCancelArea: MutableState<Boolean>,
) {
    val isHintShown = remember { mutableStateOf(false) }
    // Because the effect is keyed on the transcript value, every change cancels the running effect
    // and restarts it. A transcript that keeps changing therefore keeps the hint true until 500 ms
    // pass with no further change.
    LaunchedEffect(AsrUtils.recognizedText.value) { //监听是否识别出文字
        if (AsrUtils.recognizedText.value.isNotEmpty()) {
            isHintShown.value = true
            delay(500) // 显示一段时间后自动隐藏

            isHintShown.value = false
        }else{
            isHintShown.value = false
        }
    }
    // The remembered countdown and its effect exist only while the state is Pressing. Leaving that
    // state drops both, so each new press starts again from 60.
    if (buttonState.value == VoiceButtonState.Pressing) {
        var countdownSeconds by remember { mutableStateOf(60) }

        // 启动倒计时协程
        LaunchedEffect(Unit, block = {
            while (isActive && countdownSeconds > 0) {
                delay(1000)
                countdownSeconds -= 1
            }

            // 倒计时结束的处理
            if (isActive && countdownSeconds <= 0) {
                // On timeout the effect ends the press itself, and resetting the caller's state
                // also removes this branch from composition.
                buttonState.value = VoiceButtonState.Idle
                isFingerInCancelArea.value = false
                AsrUtils.beginRecognition()
            }
        })
        // 格式化倒计时显示
        val minutes = countdownSeconds / 60
        // For example, 60 gives "01:00" and 59 gives "00:59".
        val seconds = countdownSeconds % 60
        val countdownText = String.format("%02d:%02d", minutes, seconds)

        val releaseMessage = if (isFingerInCancelArea.value) {
            "松手取消发送"
        } else {
            "松手发送 上滑取消"
        }
        // The weighted Spacer takes all free space above, which pushes the prompt, waveform and
        // background image to the bottom.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 顶部区域
            Spacer(modifier = Modifier.weight(1f))

            // In the cancel area the transcript and countdown are hidden. The countdown keeps
            // running, because its effect sits outside this branch.
            if (isFingerInCancelArea.value) {
                // 取消状态
                VocAsyncImage(
                    modifier = Modifier
                        .padding(bottom = dp_16)
                        .size(width = dp_106, height = dp_81),
                    model = R.mipmap.ic_ai_chat_cancel_send,
                    contentDescription = null
                )
                VocText(
                    text = releaseMessage,
                    modifier =  Modifier.padding(bottom = dp_16),
                    color = "#999999".colorFromHex(),
                    fontSize = sp_10,
                    lineHeight = sp_20,
                )
            } else {
                // 显示识别倒计时和文本，两行布局
                val sttstr=if(AsrUtils.recognizedText.value.isEmpty())"小辣萌正在听，请说话" else AsrUtils.recognizedText.value
                // 文本显示
                VocText(
                    text = sttstr,
                    modifier =  Modifier.padding(start = dp_13, end = dp_13, bottom = dp_3),
                    fontSize = sp_14,
                    lineHeight = sp_20,
                    color =Color.White
                )

                // 释放提示消息
                VocText(
                    text = releaseMessage,
                    modifier =  Modifier.padding(bottom = dp_11),
                    color = "#999999".colorFromHex(),
                    fontSize = sp_10,
                    lineHeight = sp_20,
                )

                // 倒计时显示
                VocText(
                    text = countdownText,
                    modifier =  Modifier.padding(bottom = dp_16),
                    color =Color.White,
                    fontSize = sp_12,
                    lineHeight = sp_20,
                )
            }
            Box(
                modifier = Modifier.padding(bottom = dp_34),
                contentAlignment = Alignment.Center
            ){
                // isStatic follows isHintShown, so the waveform switches mode for the 500 ms after
                // each non-empty transcript change.
                SymmetricalVoiceWaveformAnimation(
                    modifier = Modifier.fillMaxWidth().size(40.dp),
                    isStatic = isHintShown.value
                )
            }
            VocAsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(dp_106),
                model = R.mipmap.ic_ai_chat_press_bg,
                contentDescription = null
            )
        }
    }
}
/**
 * 对称语音波形动画组件
 * @param modifier 修饰符
 * @param barCount 波形条数（奇数效果最佳）
 * @param colorStart 渐变起始颜色（中间）
 * @param colorEnd 渐变结束颜色（两端）
 * @param barWidth 条宽度（单位：dp）
 * @param barGap 条间距（单位：dp）
 * @param minScale 最小缩放值
 * @param durationMillis 动画周期（毫秒）
 * @param delayMillis 每轮动画间隔（毫秒）
 */
@Composable
fun SymmetricalVoiceWaveformAnimation(
    modifier: Modifier = Modifier,
    isStatic: Boolean=false,
    barCount: Int = 19,
    colorStart: Color = Color(0xFF4C86F9),
    colorEnd: Color = Color(0xFFADD8E6).copy(alpha = 0.7f),
    barWidth: Float = 4.dp.value,
    barGap: Float = 7.dp.value,
    minScale: Float = 0.8f,
    durationMillis: Int = 200,
    delayMillis: Long = 100
) {

    // 创建缩放动画状态（左右对称）
    val formerHalfCount = barCount / 2+1 //只需要创建一半
    // The list is remembered without keys, so later changes to barCount or barWidth keep it as it
    // is. With the default 19 bars, 19 / 2 + 1 gives 10 Animatables, each starting at barWidth.
    val scaleAnimations = remember {
        List(formerHalfCount) {
            Animatable(barWidth) // 初始缩放值
        }
    }

    // 启动动画
    LaunchedEffect(isStatic) {
        // When isStatic is false, one coroutine is launched per Animatable, once. When it is true,
        // the loop below relaunches a per-bar animation every delayMillis, passing each bar's
        // index and the half count, until the key changes and cancels the effect.
        if(!isStatic){
            scaleAnimations.forEach {
                launch(block = SendVoiceComposableSymmetricalVoiceWaveformAnimationClosure1x2x1(it, barWidth, durationMillis))
            }
        }else{
        // 启动对称的缩放动画
        while (isActive) {
            scaleAnimations.forEachIndexed { index, animatable ->
                launch(
                    block = SendVoiceComposableSymmetricalVoiceWaveformAnimationClosure1x1x1(
                        index, formerHalfCount, minScale, barWidth, animatable, durationMillis
                    )
                )
            }
            // The loop does not wait for earlier launches, so with the defaults a new round starts
            // every 100 ms even though durationMillis is 200.
            delay(delayMillis.toLong())
        }
        }
    }
    // 绘制组件区域
    Canvas(modifier = modifier) {
        // 计算总宽度（条的总数*条宽+间隙总和）
        val waveformBarsWidth=barWidth.dp.toPx()*barCount+(barGap.dp.toPx()*(barCount-1))//波形条宽度
        // 计算每个条的基准位置
        val startX = (size.width-waveformBarsWidth)/2 //左侧起始位置

        // 获取当前实际缩放值，反转后拼接成左右对称
        val animatedValues = scaleAnimations.map { it.value }.reversed().drop(1)+scaleAnimations.map { it.value }
        // The drawn values are the Animatables reversed without the last one, followed by all of
        // them in order. For 10 values the indices run 8..0 then 0..9, which gives 19 bars with
        // index 0 twice in the middle; the size equals barCount only when barCount is odd. Bars
        // are spaced barWidth + barGap apart from startX, which centres the total width of 19*4 +
        // 18*7 = 202 dp.
        animatedValues.forEachIndexed { index, state ->
            // 动态计算颜色渐变（中间蓝色到两端浅蓝）
            val gradientRatio = kotlin.math.abs(barCount / 2 - index).toFloat() / (barCount / 2)
            // The fraction is the bar's distance from the middle index divided by barCount / 2.
            // With 19 bars, index 9 gets colorStart and indices 0 and 18 get colorEnd; index 4
            // gives 5/9 ≈ 0.556, which raised to 1.5 is ≈ 0.414. Height is the animated value
            // times density, so it is read as dp and centred vertically.
            val barColor = lerp(
                start = colorStart,
                stop = colorEnd,
                fraction = gradientRatio.pow(1.5f) // 平滑过渡
            )
            // 计算当前条高度
            val height = this.density * state
            // 计算条的位置
            val currentX = (barWidth.dp.toPx() + barGap.dp.toPx()) * index+startX

            // 绘制圆角矩形的波形条
            drawRoundRect(
                color = barColor,
                topLeft = Offset(
                    x = currentX,
                    y = (size.height - height) / 2 //垂直方向居中显示
                ),
                size = Size(barWidth.dp.toPx(), height),
                cornerRadius = CornerRadius(
                    x = barWidth.dp.toPx() / 2,
                    y = barWidth.dp.toPx() / 2
                ),
            )
        }
    }
}
