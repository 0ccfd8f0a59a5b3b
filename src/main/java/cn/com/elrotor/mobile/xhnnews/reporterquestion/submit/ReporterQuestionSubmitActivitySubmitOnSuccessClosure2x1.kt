/*
 * Suspending coroutine body that ignores its scope and only calls the activity's submitComplaint.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.submit

import kotlinx.coroutines.CoroutineScope

internal class ReporterQuestionSubmitActivitySubmitOnSuccessClosure2x1(
    private val activity : ReporterQuestionSubmitActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(it: CoroutineScope) {
        activity.submitComplaint()
    }
}
