/*
 * Adapts the list view model's refresh into a no-argument callback, where invoke forwards through
 * refresh() to viewModel.refresh().
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home.list

/**
 * 刷新
 */
internal class XinHuNanHaoFocusListComposableXinHuNanHaoFocusListComposableClosure1x2x3x1(private val viewModel: XinHuNanHaoFocusListViewModel) : () -> Unit {
    override operator fun invoke(): Unit {
        refresh()
    }

    fun refresh() {
        viewModel.refresh()
    }
}
