package cn.com.elrotor.composebase.newslist.basenewslist

/**
 * Supplies the current item count by reading viewModel.dataList.size on each call.
 */
internal class NewsListComposableNewsListComposableClosure2x3x2(private val viewModel: BaseNewsListViewModel) : () -> Int {
    override fun invoke(): Int {
        return viewModel.dataList.size
    }
}
