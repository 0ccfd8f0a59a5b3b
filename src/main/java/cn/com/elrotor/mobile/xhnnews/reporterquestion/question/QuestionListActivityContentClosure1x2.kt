/*
 * Renders a scrolling list of reporter questions taken from the activity's view model. The class
 * is itself a composable function value that holds the activity. Its invoke builds a LazyColumn
 * with one slot per entry of viewModel.dataList, and it draws content only for entries that are
 * ReporterQuestionItemViewModel. Each drawn row shows an avatar, then the username and reply text
 * on one line, then a title of at most two lines. When the item's count is 1, a tinted strip with
 * the reply summary follows, and a thin divider closes every drawn row. A tap anywhere on a row
 * hands that item to a click object built for it.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.question

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterQuestionItemViewModel

internal class QuestionListActivityContentClosure1x2(private val activity: QuestionListActivity) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // The list is read each time the lazy content is built, and every slot indexes into
            // this same reference, so its size fixes how many slots exist.
            val list = activity.viewModel.dataList
            // With key null, slots are identified by position, so any per-row state follows the
            // index rather than the item if the list is reordered.
            items(
                list.size,
                key = null,
                contentType = QuestionListActivityContentInvokeInlinedItemsDefaultClosure1x2x1x3(
                    { _: Any? -> null },
                    list
                ),
            ) { index ->
                val item = list[index]
                // Only ReporterQuestionItemViewModel entries get content; any other type falls to
                // the empty branch and occupies a slot with nothing drawn, not even a divider.
                when (item) {
                    is ReporterQuestionItemViewModel -> {
                        // The click modifier sits on the outer Column, so the tappable area covers
                        // the whole row including the divider below it.
                        Column(
                            modifier = Modifier
                                .noAnimateClick(QuestionListActivityContentClosure1x2x1x1x1(item))
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(13.x)
                            ) {
                                // The avatar is cropped to fill a 26.x square and then clipped to
                                // a circle.
                                VocAsyncImage(
                                    model = item.avatar,
                                    modifier = Modifier
                                        .size(26.x)
                                        .clip(CircleShape),
                                    contentScale = ContentScale.Crop
                                )
                                // 头像和右边内容间隔
                                Spacer(modifier = Modifier.width(9.x))
                                Column {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth(),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {

                                        VocText(
                                            item.username,
                                            color = "#FF8F9194".colorFromHex(),
                                            fontSize = 11.xSp,
                                            lineHeight = 14.xSp
                                        )

                                        // The weighted spacer takes all leftover width, pushing
                                        // the reply text to the right end of the line.
                                        Spacer(modifier = Modifier.weight(1f))
                                        VocText(
                                            item.reply,
                                            color = "#FFA4A8AB".colorFromHex(),
                                            fontSize = 9.xSp,
                                            lineHeight = 13.xSp
                                        )
                                    }
                                    Spacer(modifier = Modifier.height(6.x))
                                    // Titles longer than two lines are cut with an ellipsis.
                                    VocText(
                                        item.title,
                                        color = "#FF131516".colorFromHex(),
                                        fontSize = 14.xSp,
                                        lineHeight = 19.xSp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2,
                                    )
                                    // The reply strip appears only when count is exactly 1; for
                                    // example, a count of 0 or 2 leaves the row with just the
                                    // header line and the title.
                                    if (item.count == 1) {
                                        Spacer(modifier = Modifier.height(5.x))
                                        // The strip has a fixed 259.x by 26.x size, and both
                                        // gradient stops use the same colour, so the fill is flat.
                                        Row(
                                            modifier = Modifier
                                                .width(259.x)
                                                .height(26.x)
                                                .background(
                                                    brush = Brush.horizontalGradient(
                                                        listOf(
                                                            "#FFFFF5ED".colorFromHex(),
                                                            "#FFFFF5ED".colorFromHex()
                                                        )
                                                    ),
                                                    shape = RoundedCornerShape(2.x)
                                                ),
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            // The badge is hidden only when replyContent equals
                                            // the string "1"; with "1" on the left, a null
                                            // replyContent compares unequal and the badge still
                                            // shows.
                                            if ("1" != item.replyContent) {
                                                VocText(
                                                    "记者",
                                                    modifier = Modifier
                                                        .width(27.x)
                                                        .height(14.x)
                                                        .background(
                                                            brush = Brush.horizontalGradient(
                                                                listOf(
                                                                    "#FFD6A470".colorFromHex(),
                                                                    "#FFDFB180".colorFromHex()
                                                                )
                                                            ),
                                                            shape = RoundedCornerShape(2.x)
                                                        )
                                                        .wrapContentSize(Alignment.Center),
                                                    color = "#FFFFFFFF".colorFromHex(),
                                                    fontSize = 9.xSp,
                                                    lineHeight = 14.xSp
                                                )
                                            }
                                            // This gap remains when the badge is hidden, so the
                                            // content text then starts 3.x in from the strip's
                                            // left edge.
                                            Spacer(modifier = Modifier.width(3.x))
                                            VocText(
                                                item.content,
                                                color = "#FF131516".colorFromHex(),
                                                fontSize = 11.xSp,
                                                lineHeight = 13.xSp
                                            )
                                            Spacer(modifier = Modifier.width(2.x))
                                            // The fixed suffix follows the content text directly,
                                            // separated only by a 2.x gap.
                                            VocText(
                                                "回复了该提问",
                                                color = "#FF993700".colorFromHex(),
                                                fontSize = 11.xSp,
                                                lineHeight = 13.xSp
                                            )
                                        }
                                    }
                                }
                            }
                            // The 48.x start inset equals the row's 13.x padding plus the 26.x
                            // avatar plus the 9.x gap, so the divider lines up with the text
                            // column.
                            Spacer(
                                modifier = Modifier
                                    .padding(start = 48.x)
                                    .fillMaxWidth()
                                    .height(0.5.dp)
                                    .background("#FFEDEDED".colorFromHex()),
                            )
                        }
                    }

                    else -> {}
                }
            }
        }

    }
}
