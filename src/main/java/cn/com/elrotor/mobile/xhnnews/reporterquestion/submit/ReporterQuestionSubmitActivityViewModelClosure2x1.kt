/*
 * Builds a SubmitReporterViewModel from the activity's newsId and the intent's "reporterId" extra,
 * which becomes an empty string when absent; whichever modelClass is requested gets this type.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.submit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ReporterQuestionSubmitActivityViewModelClosure2x1(private val activity : ReporterQuestionSubmitActivity) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val reporterId = activity.intent.getStringExtra("reporterId")

        @Suppress("UNCHECKED_CAST")
        return SubmitReporterViewModel(activity.newsId, reporterId.orEmpty()) as T
    }
}
