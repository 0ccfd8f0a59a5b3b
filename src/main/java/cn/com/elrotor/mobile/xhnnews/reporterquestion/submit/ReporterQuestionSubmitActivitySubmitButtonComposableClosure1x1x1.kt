/*
 * Suspending coroutine body that ignores its scope and only calls the activity's submit.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.submit

import kotlinx.coroutines.CoroutineScope

internal class ReporterQuestionSubmitActivitySubmitButtonComposableClosure1x1x1(
    private val activity : ReporterQuestionSubmitActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(it: CoroutineScope) {
        activity.submit()
    }
}
