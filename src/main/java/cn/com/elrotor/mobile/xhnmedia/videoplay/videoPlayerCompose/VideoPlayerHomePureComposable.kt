/*
 * Draws a bottom control bar across the full-size area, holding an exit label, a progress slider
 * and a speed label that steps through fixed playback rates. Progress and speed live in
 * MutableState values owned by the caller, so this composable reads and writes them and recomposes
 * when they change. Each drag step updates sliderPosition and calls
 * VideoHomePlayer.instance.hideControlView. The player is asked to seek through setProgress2 only
 * once the drag ends. The exit label only invokes composableInvisibleAction.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.dp
import cn.com.elrotor.composebase.dimen.fontSp
import cn.com.elrotor.composebase.modifierext.onClick
import cn.com.elrotor.mobile.common.utils.FontSizeUtil

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoPlayerHomePureComposable(
    sliderPosition: MutableState<Float>,
    speed: MutableState<Float>,
    composableInvisibleAction: () -> Unit
) {
    // Playback rates in the order they are stepped through; the click handler wraps with % 4, so
    // it relies on there being exactly four entries.
    val multiples = floatArrayOf(0.5f, 1f, 1.5f, 2f)
    // 当前倍速在 multiples 中的下标
    var index = 0
    // Runs again on every recomposition, so index follows the current speed.value; the match uses
    // exact float equality, and a speed not in the list leaves index at 0, so the next click picks
    // 1x.
    for (i in multiples.indices) {
        if (speed.value == multiples[i]) {
            index = i
        }
    }

    // The Box fills the parent so the Row can be pinned to its bottom edge.
    Box(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(15.dp)
                .align(Alignment.BottomCenter),
            verticalAlignment = Alignment.CenterVertically
        ) {
            VocText(
                text = "退出",
                modifier = Modifier
                    .clip(RoundedCornerShape(2.dp))
                    .background(Color(0x80333333))
                    .padding(horizontal = 5.dp, vertical = 3.dp)
                    .onClick {
                        composableInvisibleAction()
                    },
                fontSize = 10.fontSp(FontSizeUtil.homeTextContentLevel.value!!.toInt()),
                color = Color(0xFFCACACA),
            )

            // The slider works on a 0 to 1000 scale rather than real time, and its value is cut to
            // Int before it goes to setProgress2, so 437.8 becomes 437.
            Slider(
                value = sliderPosition.value,
                onValueChange = {
                    sliderPosition.value = it;
                    VideoHomePlayer.instance.hideControlView()
                },
                modifier = Modifier
                    .weight(1f)
                    .height(10.dp),
                onValueChangeFinished = {
                    VideoHomePlayer.instance.setProgress2(sliderPosition.value.toInt())
                },
                colors = SliderDefaults.colors(
                    thumbColor = Color.White,
                    activeTrackColor = Color(0x8FF6F6F6),
                    inactiveTrackColor = Color(0xFF4A413D),
                    disabledActiveTrackColor = Color(0x8FF6F6F6),
                    disabledInactiveTrackColor = Color(0xFF4A413D)
                ),
                valueRange = 0f..1000f,
                enabled = true,
                thumb = {
                    Box(
                        modifier = Modifier
                            .size(10.dp)
                            .clip(CircleShape)
                            .background(Color.White)
                    )
                },
            )
            // The fixed 30dp width keeps the slider's weighted share steady while the label
            // changes between texts such as "0.5x" and "1.0x".
            Row(
                modifier = Modifier
                    .padding(end = 1.dp)
                    .width(30.dp),
                horizontalArrangement = Arrangement.End
            ) {
                VocText(
                    text = speed.value.toString() + "x",
                    modifier = Modifier
                        .width(30.dp)
                        .align(Alignment.CenterVertically)
                        .onClick {
                            // 循环切换播放倍速
                            index += 1
                            // At 1.5x index is 2, so a click gives 3 and sets 2x; at 2x it gives 4
                            // % 4 = 0 and wraps to 0.5x. Writing speed triggers recomposition,
                            // which recomputes index from the new value.
                            speed.value = multiples[index % 4]
                        },
                    fontSize = 11.fontSp(FontSizeUtil.homeTextContentLevel.value!!.toInt()),
                    color = Color(0xFFFFFFFF),
                )
            }
        }
    }
}
