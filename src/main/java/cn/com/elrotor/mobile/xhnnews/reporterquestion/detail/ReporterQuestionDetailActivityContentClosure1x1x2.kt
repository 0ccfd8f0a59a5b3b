package cn.com.elrotor.mobile.xhnnews.reporterquestion.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.adaptiveDp
import cn.com.elrotor.composebase.dimen.adaptiveSp
import cn.com.elrotor.composebase.modifierext.hexColor
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.QuestionDetailViewModel

// Title item of the question.
internal class ReporterQuestionDetailActivityContentClosure1x1x2(
    private val viewModel: QuestionDetailViewModel
) : @Composable LazyItemScope.() -> Unit {

    /**
     * Draws the question title from the view model with 13 units of space below it.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // A 24-sp line height on 15-sp text leaves loose spacing between wrapped title lines.
        VocText(
            text = viewModel.title,
            modifier = Modifier.padding(bottom = adaptiveDp(13)),
            color = hexColor("#FF131516"),
            fontSize = adaptiveSp(15),
            lineHeight = adaptiveSp(24)
        )
    }
}
