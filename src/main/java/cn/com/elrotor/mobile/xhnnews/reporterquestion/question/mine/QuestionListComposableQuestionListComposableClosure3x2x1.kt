/*
 * A callback object that asks the given view model to load its next page each time it is invoked.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.question.mine

internal class QuestionListComposableQuestionListComposableClosure3x2x1(private val viewModel: QuestionListViewModel) : () -> Unit {

    override fun invoke() {
        loadMore()
    }

    private fun loadMore() {
        viewModel.loadNextPage()
    }
}
