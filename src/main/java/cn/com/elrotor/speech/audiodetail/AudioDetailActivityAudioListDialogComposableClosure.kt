/*
 * Renders the audio list dialog body as a scrollable column with one tappable row per broadcast
 * item, each followed by a divider. Each row compares its item with the player's current data and
 * play state. That comparison picks either a playing animation or a static bar, and a red or dark
 * title. After the list is composed, an effect scrolls the shared LazyListState toward the current
 * item.
 */
package cn.com.elrotor.speech.audiodetail

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import cn.com.elrotor.composebase.modifierext.hexColor
import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel
import cn.com.elrotor.mobile.common.services.SPIInstance

/**
 * This is the audio list dialog body. Every row reads the player state through SPIInstance.audioPlayerService,
 * and when that is null no row is highlighted.
 */
internal class AudioDetailActivityAudioListDialogComposableClosure(
    private val state: LazyListState,
    private val list: List<AiBroadcastViewModel>,
    private val activity: AudioDetailActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state
        ) {
            // Rows have no stable key, so Compose tells them apart by position. The content-type
            // function is built from the list and a lambda that maps every item to null.
            items(
                count = list.size,
                key = null,
                contentType = AudioDetailActivityAudioListDialogComposableInvokeInlinedItemsDefaultClosure1x1x3(
                    { _: Any? -> null },
                    list
                )
            ) { index ->
                val model = list[index]
                Column(
                    modifier = Modifier.padding(horizontal = x(13))
                ) {
                    // The whole row is the click target, and its handler is built from the
                    // activity, the full list and this row's item.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = x(15))
                            .noAnimateClick(
                                AudioDetailActivityAudioListDialogComposableClosure1x1x1x1x1(activity, list, model)
                            )
                    ) {
                        // The item being played while the player is running (state 1) gets the animated indicator
                        if (model == SPIInstance.audioPlayerService?.getCurrentData()?.value
                            && SPIInstance.audioPlayerService?.getPlayState()?.value == 1
                        ) {
                            activity.PlayingAnimation(
                                Modifier
                                    .padding(top = x(5), end = x(8))
                                    .width(x(12))
                                    .height(x(11))
                            )
                        } else {
                            // Rows that are not playing get this static marker, a small rounded
                            // bar with a red vertical gradient. This includes the current item
                            // whenever the play state is anything other than 1.
                            Box(
                                modifier = Modifier
                                    .padding(start = x(5), top = x(6), end = x(13))
                                    .width(x(2))
                                    .height(x(4))
                                    .background(
                                        brush = Brush.verticalGradient(
                                            listOf(
                                                hexColor("#FF583A"),
                                                hexColor("#FF583A"),
                                                hexColor("#FF3028")
                                            )
                                        ),
                                        shape = RoundedCornerShape(x(1))
                                    )
                            )
                        }

                        // The title turns red whenever the item is the current one, even while the
                        // player is not running. A current but paused item therefore shows the
                        // static bar with a red title. Long titles are cut at two lines with an
                        // ellipsis.
                        VocText(
                            text = model.title,
                            color = hexColor(
                                if (model == SPIInstance.audioPlayerService?.getCurrentData()?.value) "#E32416" else "#191F24"
                            ),
                            fontSize = sp(14),
                            lineHeight = sp(16),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }

                    // A thin light divider follows every row, including the last one.
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = hexColor("#F5F5F5")
                    )
                }
            }
        }

        // Scroll the list to the item currently being played
        LaunchedEffect(SPIInstance.audioPlayerService?.getCurrentData()) {
            // The effect is keyed on the holder returned by getCurrentData(), not on its value. It
            // runs when it enters composition and again only when a different holder is returned.
            // indexOf matches by equality and returns -1 when the current item is absent or the
            // service is null.
            val index = list.indexOf(SPIInstance.audioPlayerService?.getCurrentData()?.value)
            // An index of 0 or -1 skips scrolling. A current item at position 4 scrolls so that
            // row becomes the first visible one, while one at position 0 leaves the list where it
            // is.
            if (index > 0) {
                state.scrollToItem(index)
            }
        }
    }
}
