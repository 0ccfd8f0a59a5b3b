/*
 * Removes a favourite through the unsetStore call of the ZimeitiHao interface. As a suspend
 * (CoroutineScope) -> Unit block it serves both unSetShoucang overloads.
 */
package cn.com.elrotor.mobile.xhnnews.detail.api

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterfaceInstance
import kotlinx.coroutines.CoroutineScope

/**
 * 取消收藏
 */
internal class NewsDetailApiCompanionUnSetShoucangClosure(
    private val params: Map<String, String>,
    private val observer: MvvmNetworkObserver<VocBaseResponse>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 调用中枢接口
        val zhi = ZimeitiHaoInterfaceInstance.createInterface()
        val response = zhi.unsetStore(params)
        // Every non-Success result becomes the fixed 取消收藏失败 error. Callbacks run on whichever
        // dispatcher invoked this block.
        if (response is NetworkResponse.Success) {
            observer.onData(response.body, false)
        } else {
            observer.onError(ResponseThrowable("取消收藏失败", Throwable(), 0))
        }
    }
}
