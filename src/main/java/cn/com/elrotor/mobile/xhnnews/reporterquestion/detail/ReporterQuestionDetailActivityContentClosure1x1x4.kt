/*
 * Delegates one lazy-list item to the activity's QuestionVideoComposable with viewModel.videoUrl,
 * so the video's layout and behaviour live in the activity and this class only binds the URL to
 * it.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.QuestionDetailViewModel

// Video item, drawn by the activity.
internal class ReporterQuestionDetailActivityContentClosure1x1x4(
    private val activity: ReporterQuestionDetailActivity,
    private val viewModel: QuestionDetailViewModel
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        activity.QuestionVideoComposable(
            url = viewModel.videoUrl
        )
    }
}
