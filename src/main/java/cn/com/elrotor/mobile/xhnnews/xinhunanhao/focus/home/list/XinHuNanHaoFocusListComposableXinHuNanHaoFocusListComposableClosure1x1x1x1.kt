package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home.list

import cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home.XinHuNanHaoFocusGroupViewModel

/**
 * A tap on a sub-group: it becomes the group's selected one and the list loads its accounts.
 */
internal class XinHuNanHaoFocusListComposableXinHuNanHaoFocusListComposableClosure1x1x1x1(
    private val viewModel: XinHuNanHaoFocusGroupViewModel,
    private val item: XinHuNanHaoFocusGroupViewModel,
    private val listViewModel: XinHuNanHaoFocusListViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.titleState.value = item.title
        listViewModel.updateGroupId(item.title)
        listViewModel.refresh()
    }
}
