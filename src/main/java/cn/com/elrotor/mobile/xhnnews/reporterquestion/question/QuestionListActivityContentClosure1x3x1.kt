/*
 * Asks the activity's view model to refresh its data when invoked.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.question

internal class QuestionListActivityContentClosure1x3x1(private val activity: QuestionListActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.refresh()
    }
}
