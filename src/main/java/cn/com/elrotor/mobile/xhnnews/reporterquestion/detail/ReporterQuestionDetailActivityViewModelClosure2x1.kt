/*
 * Builds QuestionDetailPageViewModel for the detail activity from the intent's "askId" string
 * extra, using an empty string when that extra is absent.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 问题详情的 ViewModel Factory
 */
class ReporterQuestionDetailActivityViewModelClosure2x1(
    private val activity: ReporterQuestionDetailActivity
) : ViewModelProvider.Factory {
    /**
     * Whatever modelClass is requested, this factory returns a QuestionDetailPageViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return QuestionDetailPageViewModel(
            askId = activity.intent.getStringExtra("askId") ?: ""
        ) as T
    }
}
