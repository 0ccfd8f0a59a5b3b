/*
 * Fetches the user's complaints one page at a time through getMyQuestions and turns each complaint
 * in the response into a BaseViewModel for the model listener. The base model is built with paging
 * on, and it supplies currentPage. loadData starts the request and hands this model to
 * BaseObserver, while onData and onError are the overridden callbacks for the result.
 */
package cn.com.elrotor.mobile.xiangwen.mycomplaint

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TsApi
import cn.com.elrotor.mobile.xiangwen.api.XiangWenApiInterface
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenHomeBean
import cn.com.elrotor.mobile.xiangwen.utils.CommonViewModelConvertUtils

class MyComplaintModel(private val modelListener: IBaseModelListener<List<BaseViewModel>>) :
    MvvmBaseModel<XiangWenHomeBean, List<BaseViewModel>>(
        isPaging = true,
        null,
        null,
        iBaseModelListener = modelListener
    ) {

    override fun onData(t: XiangWenHomeBean, isFromCache: Boolean) {
        // If data or its complaint list is null, the list stays empty and the listener is still
        // notified, so it receives an empty page.
        mutableListOf<BaseViewModel>().apply {
            t.data?.complaint?.forEach {
                add(CommonViewModelConvertUtils.convertComplaint(it, true))
            }
            // Inside apply, this is the built list, so the listener gets the raw bean and the
            // converted items together.
            notifyResultToListeners(t, this, isFromCache)
        }
    }

    override fun onError(e: ResponseThrowable) {
        // Only the message is forwarded, and the rest of the ResponseThrowable is dropped.
        loadFail(e.message)
    }

    override suspend fun loadData() {
        // The page is sent as text, for example page 2 becomes "2". The token is read from
        // preferences on every load.
        TsApi.createService2(XiangWenApiInterface::class.java)
            .getMyQuestions(currentPage.toString(), null, SharedPreferencesTools.getUserInfo("oauth_token"))
            .subscribe(
                BaseObserver(this, this as MvvmNetworkObserver<Any?>)
            )
    }
}
