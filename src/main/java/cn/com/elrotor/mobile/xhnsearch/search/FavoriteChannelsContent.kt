/*
 * Draws a favourite-channels block as a composable function object that keeps the channel list
 * from its constructor and reads it on each composition. Each shown chip gets its own
 * SaveChannelAction built from its channel, so tapping the chip text passes that channel's name,
 * id and type to the news service. The row around each chip is bound to NoOpAction.
 */
package cn.com.elrotor.mobile.xhnsearch.search

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.preferencefile.bean.OftenChannel
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnsearch.R

// Column with a title row, up to five channel chips in a flow row, then a spacer and a divider line.
internal class FavoriteChannelsContent(private val channels: List<OftenChannel>?) : @Composable () -> Unit {
    /**
     * FlowRow belongs to the experimental layout API, so using it needs this opt-in.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke() {
        Column {
            Row(
                modifier = Modifier.padding(x(11), x(17), x(11), x(12)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                VocText("\u5e38\u53bb\u9891\u9053", color = Color.Black, fontSize = sp(15), fontWeight = FontWeight.Bold)
                Spacer(Modifier.width(x(4)))
                VocAsyncImage(R.mipmap.favorite_channels, modifier = Modifier.width(x(10)).height(x(12)))
            }
            // Five chips at most per row; a null channel list fails here.
            FlowRow(
                modifier = Modifier.padding(horizontal = x(13)),
                maxItemsInEachRow = 5
            ) {
                // Only indices 0 to 4 are drawn, so a list of eight shows five chips and drops
                // three. An empty list leaves the flow row blank while the header and divider
                // still appear.
                channels!!.forEachIndexed { index, channel ->
                    if (index < 5) {
                        // The row container does nothing on click; only the chip text opens the channel.
                        Row(modifier = Modifier.clickable(onClick = NoOpAction)) {
                            // A null channelName gives an empty chip. The 9-unit bottom padding
                            // comes before the background, so the gap sits outside the grey fill.
                            // The clickable comes after the inner padding, so only the text area
                            // inside the grey box takes taps.
                            VocText(
                                channel.channelName ?: "",
                                modifier = Modifier
                                    .padding(bottom = x(9))
                                    .background(Color(0xFFF9F9F9))
                                    .padding(horizontal = x(13), vertical = x(6))
                                    .clickable(onClick = SaveChannelAction(channel)),
                                fontSize = sp(13)
                            )
                            // This 4-unit gap after every chip keeps it apart from the next chip
                            // in the row.
                            Spacer(Modifier.width(x(4)))
                        }
                    }
                }
            }
            Spacer(Modifier.fillMaxWidth().height(x(5)))
            // The 0x59 alpha makes this 1-unit divider a translucent light grey line under the
            // 5-unit gap.
            Spacer(Modifier.fillMaxWidth().height(x(1)).background(Color(0x59EEEEEE)))
        }
    }
}
