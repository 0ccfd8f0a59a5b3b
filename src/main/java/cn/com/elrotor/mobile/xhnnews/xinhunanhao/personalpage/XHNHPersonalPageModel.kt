/*
 * Loads one personal account's page data. loadData starts a coroutine that calls the account
 * endpoint with the app's channel name and account_id, then routes the response by kind. Success
 * goes through onData, which hands the bean's data to the listener. Each error kind goes to
 * loadFail with a message.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.personalpage

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.XinHuNanHaoPersonalPageBean
import cn.com.elrotor.mobile.common.api.zimeitihao.XinHuNanHaoPersonalPageData
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterfaceInstance
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class XHNHPersonalPageModel(val iBaseModelListener: IBaseModelListener<XinHuNanHaoPersonalPageData>,private val account_id:String? = "") :MvvmBaseModel<XinHuNanHaoPersonalPageBean, XinHuNanHaoPersonalPageData>(true, null, null, iBaseModelListener = iBaseModelListener){
    override fun onData(t: XinHuNanHaoPersonalPageBean?, isFromCache: Boolean) {
        // Only the data part of the bean reaches the listener, and a null bean gives null.
        iBaseModelListener.onLoadFinish(this,t?.data)
    }

    override fun onError(e: ResponseThrowable?) {
        // A null error or a null message becomes an empty string.
        loadFail(e?.message ?: "")
    }

    override suspend fun loadData() {
        // loadData returns right after launching, so results arrive later through the listener
        // rather than from this call.
        GlobalScope.launch {
            val newsListResult = async {
                // Throws if the application instance or its channel name is null.
                ZimeitiHaoInterfaceInstance.createInterface().getPersonalAccount(ComposeBaseApplication.instance!!.channelName!!,account_id)
            }.await()
            when (newsListResult) {
                is NetworkResponse.ApiError -> {
                    // For API errors the message is the error body's text form, or null when there
                    // is no body.
                    loadFail(newsListResult.body?.toString())
                }
                is NetworkResponse.NetworkError -> {
                    loadFail(newsListResult.error?.message)
                }
                is NetworkResponse.Success -> {
                    // Passed as not from cache, since this result comes straight from the network
                    // call.
                    onData(t = newsListResult.body, false)
                }
                is NetworkResponse.UnknownError -> {
                    loadFail(newsListResult.error?.message)
                }
            }
        }
    }
}
