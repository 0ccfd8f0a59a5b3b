/*
 * Builds the question-list view model for a ViewModelProvider and passes the activity's current
 * reporterId into its constructor.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home.model.ReporterHomeQuestionListViewModel

/** 构造 [ReporterHomeQuestionListViewModel] 的工厂。 */
internal class QuestionListViewModelFactory(val compose: ReporterHomePageActivityCompose) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class is not consulted, so every call returns a question-list model cast
        // to T.
        return ReporterHomeQuestionListViewModel(compose.reporterId) as T
    }
}
