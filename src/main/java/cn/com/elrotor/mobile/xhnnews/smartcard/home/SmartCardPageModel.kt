/*
 * Fetches the smart card category list from the remote API and turns it into sub view models for
 * listeners. loadData sends a success to onData and each of the three failure kinds to loadFail.
 * onData maps every category entry into a SmartCardSubViewModel and hands the list on through
 * notifyResultToListeners.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.home

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.smartcard.bean.SmartCardClassifyBean
import cn.com.elrotor.mobile.xhnnews.smartcard.model.SmartCardSubViewModel

class SmartCardPageModel(iBaseModelListener: IBaseModelListener<List<SmartCardSubViewModel>>):MvvmBaseModel<SmartCardClassifyBean,List<SmartCardSubViewModel>>(false, "", null, iBaseModelListener=iBaseModelListener) {
    override fun onData(t: SmartCardClassifyBean, isFromCache: Boolean) {
        // A null data field yields an empty list rather than an error, and null id, name or type
        // become empty strings.
        val newList =
            t.data?.map {
                SmartCardSubViewModel().apply {
                    id = it.id.orEmpty()
                    name = it.name.orEmpty()
                    type = it.type.orEmpty()
                }
            } ?: emptyList()
        // loadData always passes false here, so results from this path are marked as fresh, not
        // cached.
        notifyResultToListeners(t, newList, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        val rmtKotlinApiInterface =
            XhnRmtApi.instance.getService(XhnRmtKotlinApiInterface::class.java)

        when (val response =
            rmtKotlinApiInterface.getSmartCardClassify()) {
            is NetworkResponse.ApiError -> {
                // An API error reports the string form of its body as the failure message, while
                // network and unknown errors report their exception message.
                loadFail(response.body.toString())
            }
            is NetworkResponse.NetworkError -> {
                loadFail(response.error.message)
            }
            is NetworkResponse.Success -> {
                response.body.let {
                    onData(it, false)
                }
            }
            is NetworkResponse.UnknownError -> {
                loadFail(response.error.message)
            }
        }
    }
}
