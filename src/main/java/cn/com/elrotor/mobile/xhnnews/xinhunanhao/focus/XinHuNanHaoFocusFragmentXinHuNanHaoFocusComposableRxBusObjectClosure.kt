/*
 * RxBus subscriber bound to a focus-list model. A removal event deletes the given item, a
 * logged-in LoginEvent shows loading and then reloads, and any focus change reloads.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus

import cn.com.elrotor.composebase.mvvm.composablemodel.ViewStatus
import cn.com.elrotor.composebase.newslist.basenewslist.events.receive.RemoveRecyclerviewItemEvent
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.common.rxbusevent.LoginEvent
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.event.XinHuNanHaoFocusChangeEvent

class XinHuNanHaoFocusFragmentXinHuNanHaoFocusComposableRxBusObjectClosure(val model: XinHuNanHaoFocusComposableModel?) {

    @Subscribe
    fun onRemoveItem(event: RemoveRecyclerviewItemEvent) {
        // Unlike the other handlers, this one uses !!, so a null model throws here instead of
        // being skipped.
        model!!.removeBaseViewModel(event.viewModel)
    }

    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        if (event.loggedIn) {
            model?.viewStatus?.value = ViewStatus.LOADING
            model?.refresh()
        }
    }
    @Subscribe
    fun onFocusChanged(event: XinHuNanHaoFocusChangeEvent) {
           model?.refresh()
    }
}
