package cn.com.elrotor.mobile.xhnnews.reporterquestion.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.QuestionDetailViewModel

/**
 * Holds an index, not the item, so the comment is read from comments at composition time.
 */
internal class CommentAtContent(
    private val activity: ReporterQuestionDetailActivity,
    private val model: QuestionDetailViewModel,
    private val index: Int
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    fun renderCommentAt(scope: LazyItemScope) {
        // The index must still be in range when this composes; a list that shrank after the items
        // were built would throw.
        activity.UserAnswerComposable(model.comments.get(index))
    }

    @Composable
    override fun invoke(p1: LazyItemScope) {
        renderCommentAt(p1)
    }
}
