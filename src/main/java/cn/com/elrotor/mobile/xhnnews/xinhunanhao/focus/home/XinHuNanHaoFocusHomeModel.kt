/*
 * Loads the focus groups from the network and turns them into a two-level list of
 * XinHuNanHaoFocusGroupViewModel for the base model's listeners. loadData sends a successful
 * response to onData, which builds the list and passes it on through notifyResultToListeners. Each
 * failure type ends in loadFail.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.XinHuNanHaoFocusHomeBean
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterfaceInstance
import cn.com.elrotor.mobile.common.customview.BaseViewModel

/**
 * 首页，Model
 *
 */
class XinHuNanHaoFocusHomeModel(iBaseModelListener: IBaseModelListener<List<BaseViewModel>>) :
    MvvmBaseModel<XinHuNanHaoFocusHomeBean, List<BaseViewModel>>(
        false,
        "",
        null,
        iBaseModelListener = iBaseModelListener
    ) {

    override fun onData(
        t: XinHuNanHaoFocusHomeBean,
        isFromCache: Boolean
    ) {
        val result = mutableListOf<BaseViewModel>()
        // Each top-level group becomes one view model, and its child groups are added to its
        // children list; a null data list or child list adds nothing, and a null id or name
        // becomes an empty string.
        t.data?.forEach {
            val subList = XinHuNanHaoFocusGroupViewModel().apply {
                title = it.group_id ?: ""
                summary = it.group_name ?: ""
                it.child?.forEach { child ->
                    children.add(XinHuNanHaoFocusGroupViewModel().apply {
                        title = child.group_id ?: ""
                        summary = child.group_name ?: ""
                    })
                }
                // Starting titleState value: a group "g1" with children "c1" and "c2" starts at
                // "c1", and a group with no children starts at "g1".
                if (this.children.isNotEmpty()) {
                    this.titleState.value = this.children[0].title
                } else {
                    this.titleState.value = this.title
                }
            }
            result.add(subList)
        }
        // isFromCache is passed through unchanged, and the call from loadData always gives false.
        notifyResultToListeners(t, result, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        // ComposeBaseApplication.instance!! throws NullPointerException if the instance is not
        // set, and an ApiError reports its body's toString() as the failure message.
        when (val response = ZimeitiHaoInterfaceInstance.createInterface()
            .getFocusHome(ComposeBaseApplication.instance!!.channelName)) {
            is NetworkResponse.ApiError -> loadFail(response.body.toString())
            is NetworkResponse.NetworkError -> loadFail(response.error.message)
            is NetworkResponse.Success -> onData(response.body, false)
            is NetworkResponse.UnknownError -> loadFail(response.error.message)
        }
    }
}
