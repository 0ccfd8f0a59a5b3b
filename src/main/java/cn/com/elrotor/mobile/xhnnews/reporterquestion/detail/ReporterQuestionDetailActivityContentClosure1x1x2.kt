/*
 * Renders the question title as a single lazy-list item, read from viewModel.title during
 * composition; the LazyItemScope argument is not used.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.detail

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.QuestionDetailViewModel

// Title item of the question.
internal class ReporterQuestionDetailActivityContentClosure1x1x2(
    private val viewModel: QuestionDetailViewModel
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The bottom padding of x(13) separates the title from the next item, and a lineHeight of
        // sp(24) on a fontSize of sp(15) keeps wrapped titles loosely spaced.
        VocText(
            text = viewModel.title,
            modifier = Modifier.padding(bottom = x(13)),
            color = "#FF131516".colorFromHex(),
            fontSize = sp(15),
            lineHeight = sp(24)
        )
    }
}
