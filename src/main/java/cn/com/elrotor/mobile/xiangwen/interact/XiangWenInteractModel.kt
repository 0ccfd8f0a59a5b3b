/*
 * Fetches one page of interaction items for the list. loadData picks one of two API calls by type,
 * sending the current page number and the stored "oauth_token", and subscribes a BaseObserver
 * built with this model. Results come back through onData, which turns the response into a list of
 * BaseViewModel and notifies the listeners. Failures come through onError, which reports the
 * message via loadFail.
 */
package cn.com.elrotor.mobile.xiangwen.interact

import android.annotation.SuppressLint

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TsApi
import cn.com.elrotor.mobile.xiangwen.api.XiangWenApiInterface
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenInteractBean

/**
 * 互动列表的网络请求Model
 * type 为 0 时请求一个接口，否则请求另一个接口
 */
class XiangWenInteractModel(
    iBaseModelListener: IBaseModelListener<List<BaseViewModel>?>,
    val type: Int
): MvvmBaseModel<XiangWenInteractBean, List<BaseViewModel>?>(
    true,
    "xiangwen_interact_model",
    null,
    iBaseModelListener = iBaseModelListener
) {
    private val modelListener = iBaseModelListener;

    /**
     * When data.data is null, an empty list is still sent on, so listeners get an empty result
     * rather than no callback.
     */
    override fun onData(data: XiangWenInteractBean, isFromCache: Boolean) {
        val viewModels = mutableListOf<BaseViewModel>()
        if (data.data != null) {
            viewModels.addAll(data.data!!.list)
        }
        notifyResultToListeners(data, viewModels, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is dropped. Results
     * reach the model only through the observer.
     */
    @SuppressLint("CheckResult")
    override suspend fun loadData() {
        // Type 0 requests getMyGovComments and any other value requests getMyMessages. Both send
        // currentPage as text, so page 2 is sent as "2".
        if (type == 0) {
            TsApi.createService2(XiangWenApiInterface::class.java).getMyGovComments(
                currentPage.toString(),
                SharedPreferencesTools.getUserInfo("oauth_token")
            )
                .subscribe(BaseObserver<XiangWenInteractBean>(
                    this,
                    this
                )
                )
        } else {
            TsApi.createService2(XiangWenApiInterface::class.java).getMyMessages(
                currentPage.toString(),
                SharedPreferencesTools.getUserInfo("oauth_token")
            )
                .subscribe(BaseObserver<XiangWenInteractBean>(
                    this,
                    this
                )
                )
        }
    }
}
