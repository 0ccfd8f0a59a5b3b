/*
 * Renders one row of a lazy reporter-question list as a callable object that a lazy column invokes
 * with its item scope and an index into the shared items list. Only entries that are
 * ReporterQuestionItemViewModel produce any UI. Such a row shows an avatar, then a column holding
 * the username and reply label on one line, the title, and, when content is present, a shaded
 * banner with an optional badge. The whole row is clickable through noAnimateClick, which receives
 * a closure built from the context and the question, and it ends with a thin indented divider.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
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
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterQuestionItemViewModel

/**
 * Implements the composable function type (LazyItemScope, Int) -> Unit, so an instance can be
 * passed where the list expects item content; items and context are held for every invocation.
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
        // index comes from the list's item callback and is used directly, so items must be the
        // same list whose size the lazy column was given, or items[index] throws.
        val question = items[index]
        // Any other model type emits nothing, which gives that slot no height.
        if (question is ReporterQuestionItemViewModel) {
            // The click modifier sits on the outer Column, so the avatar, texts, banner and
            // divider all share one tap target.
            Column(
                modifier = Modifier.noAnimateClick(
                    ReporterHomeQuestionListComposableLoadMoreLazyColumnClosure1x2x1(context, question)
                )
            ) {
                Row(modifier = Modifier.fillMaxWidth().padding(x(13))) {
                    // drawableResId passes a local head image to VocAsyncImage alongside the
                    // remote avatar. Applying size before clip makes a 26-unit circle, and Crop
                    // fills that circle without distorting the image.
                    VocAsyncImage(
                        model = question.avatar,
                        modifier = Modifier.size(x(26)).clip(CircleShape),
                        contentScale = ContentScale.Crop,
                        drawableResId = R.mipmap.ic_reporter_head
                    )
                    // The divider's start indent of 48 equals 13 row padding plus the 26 avatar
                    // plus this 9 spacer, so it lines up with the text column.
                    Spacer(Modifier.width(x(9)))
                    Column {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            VocText(
                                text = question.username,
                                color = "#FF8F9194".colorFromHex(),
                                fontSize = sp(11),
                                lineHeight = sp(14)
                            )
                            // The weighted spacer takes all leftover width, which pushes the reply
                            // text to the right edge of the row.
                            Spacer(Modifier.weight(1f))
                            VocText(
                                text = question.reply,
                                color = "#FFA4A8AB".colorFromHex(),
                                fontSize = sp(9),
                                fontFamily = null,
                                lineHeight = sp(13)
                            )
                        }
                        Spacer(Modifier.height(x(6)))
                        // The title is limited to two lines and ends in an ellipsis when it is
                        // longer.
                        VocText(
                            text = question.title,
                            color = "#FF131516".colorFromHex(),
                            fontSize = sp(14),
                            lineHeight = sp(19),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        // With empty content, the spacer and the whole banner are skipped, so the
                        // row ends right after the title.
                        if (question.content.isNotEmpty()) {
                            Spacer(Modifier.height(x(5)))
                            // The banner has a fixed 259 by 26 size. Its gradient uses the same
                            // color twice, so it paints as a solid fill clipped to 2-unit rounded
                            // corners.
                            Row(
                                modifier = Modifier
                                    .width(x(259))
                                    .height(x(26))
                                    .background(
                                        Brush.horizontalGradient(
                                            listOf("#FFFFF5ED".colorFromHex(), "#FFFFF5ED".colorFromHex())
                                        ),
                                        RoundedCornerShape(x(2))
                                    ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The badge is hidden only when replyContent equals "1" exactly;
                                // any other value, empty included, shows it. Putting the literal
                                // first also lets the comparison work when replyContent is null.
                                if ("1" != question.replyContent) {
                                    // The background is applied before wrapContentSize, so the
                                    // gradient fills the full 27 by 14 box while the text is
                                    // centered inside it.
                                    VocText(
                                        text = "记者",
                                        modifier = Modifier
                                            .width(x(27))
                                            .height(x(14))
                                            .background(
                                                Brush.horizontalGradient(
                                                    listOf("#FFD6A470".colorFromHex(), "#FFDFB180".colorFromHex())
                                                ),
                                                RoundedCornerShape(x(2))
                                            )
                                            .wrapContentSize(Alignment.Center),
                                        color = "#FFFFFFFF".colorFromHex(),
                                        fontSize = sp(9),
                                        lineHeight = sp(14)
                                    )
                                }
                                // This 3-unit gap stays even when the badge is hidden, so the
                                // content text never touches the banner's left edge.
                                Spacer(Modifier.width(x(3)))
                                VocText(
                                    text = question.content,
                                    color = "#FF131516".colorFromHex(),
                                    fontSize = sp(11),
                                    lineHeight = sp(13)
                                )
                                // The fixed trailing text follows the content directly, so the
                                // banner reads as the content followed by the reply notice.
                                Spacer(Modifier.width(x(2)))
                                VocText(
                                    text = "回复了该提问",
                                    color = "#FF993700".colorFromHex(),
                                    fontSize = sp(11),
                                    lineHeight = sp(13)
                                )
                            }
                        }
                    }
                }
                // Divider below the item, indented past the avatar
                Spacer(
                    Modifier
                        .padding(start = x(48))
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background("#FFEDEDED".colorFromHex())
                )
            }
        }
    }
}
