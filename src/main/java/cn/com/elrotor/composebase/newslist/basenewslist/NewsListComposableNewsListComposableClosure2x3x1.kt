/*
 * Wraps viewModel.refresh() as a plain no-argument function object.
 */
package cn.com.elrotor.composebase.newslist.basenewslist

internal class NewsListComposableNewsListComposableClosure2x3x1(private val viewModel: BaseNewsListViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }
}
