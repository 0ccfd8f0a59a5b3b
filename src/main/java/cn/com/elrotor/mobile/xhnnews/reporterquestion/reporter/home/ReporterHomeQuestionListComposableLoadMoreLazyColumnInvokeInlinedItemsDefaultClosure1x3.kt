package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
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
import cn.com.elrotor.composebase.dimen.dimenDp
import cn.com.elrotor.composebase.dimen.dimenSp
import cn.com.elrotor.composebase.modifierext.hexColor
import cn.com.elrotor.composebase.modifierext.onClick
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterQuestionItemViewModel

/**
 * Row content for the list at index `index` of `items`. It is used as the `(LazyItemScope, Int) ->
 * Unit` item block, so each call draws one row. The `LazyItemScope` argument is never read.
 */
class ReporterHomeQuestionListComposableLoadMoreLazyColumnInvokeInlinedItemsDefaultClosure1x3(
    private val items: List<BaseComposableModel>,
    private val context: Context
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
        index: Int
    ) {
        // `index` must be within `items`, or the lookup throws. Entries that are not
        // `ReporterQuestionItemViewModel` emit nothing, so that index takes up no height and has
        // no divider.
        val question = items[index]
        if (question is ReporterQuestionItemViewModel) {
            // The whole item, divider included, is one click target. The click is handled by a
            // separate closure given the context and this question.
            Column(
                modifier = Modifier.onClick(
                    ReporterHomeQuestionListComposableLoadMoreLazyColumnClosure1x2x1(context, question)
                )
            ) {
                // The avatar column is 13 dp padding + 26 dp avatar + 9 dp gap = 48 dp. The
                // divider's 48 dp start padding below depends on this sum, so change both
                // together.
                Row(modifier = Modifier.fillMaxWidth().padding(dimenDp(13))) {
                    VocAsyncImage(
                        url = question.avatar,
                        modifier = Modifier.size(dimenDp(26)).clip(CircleShape),
                        contentScale = ContentScale.Crop,
                        placeholder = R.mipmap.ic_reporter_head
                    )
                    Spacer(Modifier.width(dimenDp(9)))
                    Column {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            VocText(
                                text = question.username,
                                color = hexColor("#FF8F9194"),
                                fontSize = dimenSp(11),
                                lineHeight = dimenSp(14)
                            )
                            // The weighted spacer takes all the space left in the row. This pushes
                            // `reply` to the right edge, whatever the username length.
                            Spacer(Modifier.weight(1f))
                            VocText(
                                text = question.reply,
                                color = hexColor("#FFA4A8AB"),
                                fontSize = dimenSp(9),
                                fontFamily = null,
                                lineHeight = dimenSp(13)
                            )
                        }
                        Spacer(Modifier.height(dimenDp(6)))
                        // The title is capped at two lines and ends in an ellipsis, which keeps
                        // the item height bounded.
                        VocText(
                            text = question.title,
                            color = hexColor("#FF131516"),
                            fontSize = dimenSp(14),
                            lineHeight = dimenSp(19),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        // The reply strip, with its badge, content text and "回复了该提问", is drawn
                        // only when `content` is non-empty. With empty content the item ends at
                        // the title, and the strip's 5 dp gap is skipped too.
                        if (question.content.isNotEmpty()) {
                            Spacer(Modifier.height(dimenDp(5)))
                            // The strip is a fixed 259 x 26 dp, so long content is clipped by the
                            // box rather than wrapped. Both gradient stops are the same colour,
                            // which gives a flat fill with 2 dp rounded corners.
                            Row(
                                modifier = Modifier
                                    .width(dimenDp(259))
                                    .height(dimenDp(26))
                                    .background(
                                        Brush.horizontalGradient(
                                            listOf(hexColor("#FFFFF5ED"), hexColor("#FFFFF5ED"))
                                        ),
                                        RoundedCornerShape(dimenDp(2))
                                    ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The "记者" badge is drawn for every value of `replyContent` except
                                // the exact string "1". A null or empty value still shows the
                                // badge.
                                if ("1" != question.replyContent) {
                                    VocText(
                                        text = "记者",
                                        modifier = Modifier
                                            .width(dimenDp(27))
                                            .height(dimenDp(14))
                                            .background(
                                                Brush.horizontalGradient(
                                                    listOf(hexColor("#FFD6A470"), hexColor("#FFDFB180"))
                                                ),
                                                RoundedCornerShape(dimenDp(2))
                                            )
                                            .wrapContentSize(Alignment.Center),
                                        color = hexColor("#FFFFFFFF"),
                                        fontSize = dimenSp(9),
                                        lineHeight = dimenSp(14)
                                    )
                                }
                                Spacer(Modifier.width(dimenDp(3)))
                                VocText(
                                    text = question.content,
                                    color = hexColor("#FF131516"),
                                    fontSize = dimenSp(11),
                                    lineHeight = dimenSp(13)
                                )
                                Spacer(Modifier.width(dimenDp(2)))
                                VocText(
                                    text = "回复了该提问",
                                    color = hexColor("#FF993700"),
                                    fontSize = dimenSp(11),
                                    lineHeight = dimenSp(13)
                                )
                            }
                        }
                    }
                }
                // Divider below the item, indented past the avatar
                Spacer(
                    Modifier
                        .padding(start = dimenDp(48))
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(hexColor("#FFEDEDED"))
                )
            }
        }
    }
}
