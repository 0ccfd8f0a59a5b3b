/*
 * Draws a smart card's title with an optional playing-audio icon and title tag, laid out in a Row
 * on top of the text inside a Box rather than beside it. The text's first line is indented by a
 * computed amount so that it starts after those overlaid pieces. The title turns red while the
 * audio player's tag equals the current item's newsId.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.views

import cn.com.elrotor.composebase.dimen.x
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.dp

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.modifierext.color
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnnews.smartcard.model.SmartCardListViewModel

import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsCommonBottomComposable

@Composable
fun SmartCardTitleComposable(viewModel: SmartCardListViewModel) {
    // Leaves room on the first line for the audio icon and the title tag drawn over the text
    val firstLineIndent by remember(viewModel) {
        // derivedStateOf reruns only when snapshot state read inside it changes, and remember
        // keyed on viewModel starts over for a new viewModel. For example, a two-character tag
        // name gives 8 + 3 + 2*10 = 31, and with its audio playing the total is 31 + 17 = 48.
        derivedStateOf {
            var indent = 0
            if (viewModel.getShowTitleTag()) {
                // Tag width is estimated at 10 per character plus 11 for padding and gap. This
                // requires the current item, its titleTag and its tagName to be non-null whenever
                // the tag is shown.
                indent += (8 + 3 + viewModel.getCurrentItem()?.titleTag!!.tagName!!.length * 10)
            }
            if (SPIInstance.audioPlayerService?.getTag() == viewModel.getCurrentItem()?.newsId) {
                // Makes room for the audio icon drawn below at width 13.x with 3.x end padding.
                indent += 17
            }
            indent
        }
    }
    // The Box stacks the Row and the text at the same top-left corner, so only the first-line
    // indent keeps them from overlapping.
    Box(Modifier.fillMaxWidth()){
        Row(Modifier, verticalAlignment = Alignment.CenterVertically) {
            if (SPIInstance.audioPlayerService?.getTag() == viewModel.getCurrentItem()?.newsId) {
                // Shown under the same condition that adds 17 to the indent, which keeps the icon
                // and the indent in step.
                NewsCommonBottomComposable(
                    Modifier
                        .padding(
                            start = 0.dp,
                            top = 0.5.x,
                            end = 3.x,
                            bottom = 0.dp
                        )
                        .width(13.x)
                )
            }
            if (viewModel.getShowTitleTag()) {
                SmartCartTagComposable(
                    Modifier
                        .padding(
                            start = 0.dp,
                            top = 0.5.x,
                            end = 3.x,
                            bottom = 0.dp
                        ),
                    viewModel.getCurrentItem()?.titleTag
                )
            }
        }

        // Requires a current item here, and a null title is shown as an empty string.
        VocText(
            text = viewModel.getCurrentItem()!!.title ?: "",
            color = if (SPIInstance.audioPlayerService?.getTag() == viewModel.getCurrentItem()?.newsId) {
                "#F13030".color
            } else {
                Color.Unspecified
            },
            size = 15.x,
            lineHeight = 23.x,
            style = TextStyle(
                textIndent = TextIndent(
                    firstLine = firstLineIndent.roundDp,
                )
            )
        )
    }
}
