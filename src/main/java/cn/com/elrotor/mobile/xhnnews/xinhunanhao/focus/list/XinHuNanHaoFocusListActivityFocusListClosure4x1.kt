/*
 * Callback that, when invoked, tells the activity's view model to refresh its list.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.list

internal class XinHuNanHaoFocusListActivityFocusListClosure4x1(private val activity: XinHuNanHaoFocusListActivity) :
    () -> Unit {
    override operator fun invoke() {
        activity.viewModel.refresh()
    }

}
