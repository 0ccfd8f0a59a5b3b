package cn.com.elrotor.mobile.xhnnews.reporterquestion.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.QuestionDetailBean

/**
 * Comment section for the question; the owner flag compares the question uid with the stored user
 * uid.
 */
internal class CommentContent(
    private val activity: ReporterQuestionDetailActivity,
    private val data: QuestionDetailBean.CommentData
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    fun renderComment(scope: LazyItemScope) {
        // A null detailState gives a null uid, which makes the flag false unless the stored uid
        // is also null.
        activity.ReporterAnswerComposable(
            data,
            activity.viewModel.detailState.value?.uid == SharedPreferencesTools.getUserInfo("uid")
        )
    }

    @Composable
    override fun invoke(p1: LazyItemScope) {
        renderComment(p1)
    }
}
