/*
 * Shows a scrollable list of playback speeds as a composable function object, with one row per
 * entry in speeds. Each row has a label, a selected or unselected icon and a divider. Whether a
 * row is highlighted is read from the audio player service's current speed during composition, so
 * the highlight follows that value when recomposition happens. A click passes the row's speed to a
 * separate handler object. The caller supplies listState, so the scroll position survives outside
 * this closure.
 */
package cn.com.elrotor.speech.audiodetail

import cn.com.elrotor.composebase.dimen.x
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.modifierext.hexColor
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.speech.R

internal class AudioDetailActivityAudioSpeedDialogComposableClosure(
    private val listState: LazyListState,
    private val speeds: List<Float>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The list fills the available height and scrolls through the shared listState.
        LazyColumn(
            modifier = Modifier.fillMaxHeight(),
            state = listState
        ) {
            // A row is selected only when its speed equals the current getSpeed value; if
            // audioPlayerService is null, no row is selected. Label example: 1.5f shows "1.5x", 1f
            // shows "1.0x(正常)".
            items(speeds) { speed ->
                val selected = speed == SPIInstance.audioPlayerService?.getSpeed()?.value
                //外层布局
                Column(modifier = Modifier.padding(horizontal = 13.x)) {

                    //第一行内容
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = 14.x,
                                bottom = 10.x
                            )
                            .noAnimateClick(remember(speed) {
                                // remember(speed) keeps one handler instance per speed across
                                // recompositions and builds a new one only when the row's speed
                                // changes.
                                AudioDetailActivityAudioSpeedDialogComposableClosure1x1x1x1x1x1(speed)
                            }),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        //文案
                        VocText(
                            modifier = Modifier.weight(1f),
                            text = "${speed}x${if (speed == 1f) "(正常)" else ""}",
                            fontSize = sp(14),
                            color = hexColor(if (selected) "#FF5639" else "#191F24")
                        )
                        //图标
                        VocAsyncImage(
                            if (speed == SPIInstance.audioPlayerService?.getSpeed()?.value) R.mipmap.ic_audio_select else R.mipmap.ic_audio_unselect,
                            modifier = Modifier.size(14.x)
                        )
                    }

                    // A divider follows every row, including the last one.
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp, color = hexColor("#F5F5F5")
                    )

                }
            }
        }
    }
}
