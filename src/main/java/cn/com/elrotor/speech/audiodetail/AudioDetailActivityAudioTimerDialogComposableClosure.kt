/*
 * Renders the audio timer dialog's options as a scrolling list, one tappable row per string. Each
 * row compares its index with the audio player service's current timer mode to choose its text
 * color and its selected or unselected icon. A tap goes to a handler built from the row's index,
 * and a thin divider follows each row. The caller supplies the scroll state and the labels.
 */
package cn.com.elrotor.speech.audiodetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.modifierext.hexColor
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.speech.R

/**
 * The position of each label in the list is the index that gets compared with the timer mode, so
 * the labels must be in timer-mode order.
 */
internal class AudioDetailActivityAudioTimerDialogComposableClosure(
    private val state: LazyListState,
    private val list: List<String>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        LazyColumn(modifier = Modifier.fillMaxSize(), state = state) {
            // Items are keyed by position only, so reordering the list moves the selection
            // highlight with the index rather than with the label.
            itemsIndexed(list) { index, item ->
                Column(modifier = Modifier.padding(horizontal = x(13), vertical = 0.dp)) {
                    // The whole row is the tap target, so a tap on the text or the icon goes to
                    // the same handler.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = x(14),
                                bottom = x(10)
                            )
                            .noAnimateClick(
                                remember(index) {
                                    // The handler is remembered per index, so the same instance is
                                    // kept across recompositions until that item's index changes.
                                    AudioDetailActivityAudioTimerDialogComposableClosure1x1x1x1x1x1(index)
                                }
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // If the service or its timer mode is null, the comparison is false and
                        // every row shows as unselected; for example, a mode value of 2 highlights
                        // only the third label.
                        VocText(
                            text = item,
                            modifier = Modifier.weight(1.0f),
                            color = if (SPIInstance.audioPlayerService?.getTimerMode()?.value == index) hexColor("#FF5639") else hexColor("#191F24"),
                            fontSize = sp(14)
                        )
                        //选中为 ic_audio_select 未选中为 ic_audio_unselect
                        VocAsyncImage(
                            if (SPIInstance.audioPlayerService?.getTimerMode()?.value == index) R.mipmap.ic_audio_select else R.mipmap.ic_audio_unselect,
                            modifier = Modifier.size(x(14))
                        )
                    }
                    // The divider is drawn under every item, including the last.
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = hexColor("#F5F5F5")
                    )
                }
            }
        }
    }
}
