/*
 * Fills a lazy list with one row per question in the view model's data list, then adds a loading
 * footer while more pages remain. An instance is passed where a LazyListScope lambda is expected,
 * and invoke hands the scope straight to buildLazyColumn. That method reads viewModel.dataList and
 * viewModel.hasMore() each time the list content is built. Each question row shows its title, a
 * linked-news strip when the item has news, and a thin divider. The row and the strip each get a
 * click handler object built from that item.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.question.mine

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.QuestionItemViewModel

internal class QuestionListComposableQuestionListComposableClosure3x1x1(
    private val viewModel: QuestionListViewModel
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        buildLazyColumn(scope)
    }

    private fun buildLazyColumn(scope: LazyListScope) {
        // No key is passed to items, so rows are identified by position. Entries that are not a
        // QuestionItemViewModel match no branch of the when and emit no content.
        scope.items(viewModel.dataList) {
            when (it) {
                is QuestionItemViewModel -> {
                    // The whole column gets one click handler built from this item, and the news
                    // strip below gets a separate one.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .noAnimateClick(QuestionListComposableQuestionListComposableClosure3x1x1x1x1(it))
                    ) {
                        // The title is capped at two lines and ends in an ellipsis when it is
                        // longer.
                        VocText(
                            text = it.title,
                            modifier = Modifier
                                .padding(top = 13.x),
                            color = "#FF131516".colorFromHex(),
                            fontSize = 14.xSp,
                            lineHeight = 20.xSp,
                            maxLine = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                        // The strip and its 4-unit spacer are emitted only when the item's news is
                        // non-null; otherwise the divider follows the title directly. In the
                        // strip, the background comes before the padding, so the grey rounded fill
                        // also covers the 6 by 13 unit inset.
                        if (it.news != null) {
                            Spacer(modifier = Modifier.height(4.x))
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(
                                        "#FFF4F6F7".colorFromHex(),
                                        RoundedCornerShape(2.x)
                                    )
                                    .padding(
                                        vertical = 6.x,
                                        horizontal = 13.x
                                    )
                                    .noAnimateClick(QuestionListComposableQuestionListComposableClosure3x1x1x1x2x1(it)),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                VocAsyncImage(
                                    data = cn.com.elrotor.mobile.xhnnews.R.mipmap.ic_reporter_link,
                                    modifier = Modifier
                                        .padding(end = 4.x)
                                        .size(11.x)
                                )
                                // Shows the news title on one ellipsized line, and a missing title
                                // shows as empty text.
                                VocText(
                                    text = it.news?.title ?: "",
                                    color = "#FF878889".colorFromHex(),
                                    fontSize = 11.xSp,
                                    lineHeight = 13.xSp,
                                    maxLine = 1,
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                        }
                        // In this divider the padding comes before height and background in the
                        // chain. So 13 units of blank space sit above a 0.5 dp line, and only that
                        // line is painted grey.
                        Spacer(
                            modifier = Modifier
                                .padding(top = 13.x)
                                .height(0.5.dp)
                                .fillMaxWidth()
                                .background("#FFEDEDED".colorFromHex())
                        )
                    }
                }
            }
        }
        // Loading footer while more pages can be loaded
        if (viewModel.hasMore()) {
            // The footer is appended after all question rows, so it sits at the end of the list
            // with a fixed 52-unit height and a white background.
            scope.item {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.x)
                        .background(color = "#FFFFFFFF".colorFromHex()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                ) {
                    LoadingAnim(rx = 2.x, ry = 2.x)
                }
            }
        }
    }
}
