/*
 * Runs the favourite-status check against XhnRmtApi's check_store. It is a suspend
 * (CoroutineScope) -> Unit, so the same object can be handed to GlobalScope.launch or to
 * coroutineScope. Success goes to onData, and each error type goes to onError with its own
 * message.
 */
package cn.com.elrotor.mobile.xhnnews.detail.api

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 收藏状态检查，成功时把结果交给 observer
 */
internal class NewsDetailApiCompanionCheckShoucangClosure2(
    private val params: Map<String, String>,
    private val observer: MvvmNetworkObserver<VocBaseResponse>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // createService is called again on every invocation.
        val apiService = XhnRmtApi.instance.createService(XhnRmtApiInterface::class.java)
        when (val response = apiService.checkStore(params)) {
            is NetworkResponse.Success -> {
                // onData runs in a new GlobalScope coroutine on Dispatchers.Default, so callers
                // using coroutineScope return without waiting for it. Errors, by contrast, are
                // reported inline on the invoking coroutine.
                GlobalScope.launch(Dispatchers.Default) {
                    observer.onData(response.body, false)
                }
            }
            is NetworkResponse.NetworkError -> {
                observer.onError(ResponseThrowable(response.error?.message, Throwable(), 0))
            }
            is NetworkResponse.ApiError -> {
                observer.onError(ResponseThrowable(response.body?.toString(), Throwable(), 0))
            }
            is NetworkResponse.UnknownError -> {
                observer.onError(ResponseThrowable(response.error?.message, Throwable(), 0))
            }
        }
    }
}
