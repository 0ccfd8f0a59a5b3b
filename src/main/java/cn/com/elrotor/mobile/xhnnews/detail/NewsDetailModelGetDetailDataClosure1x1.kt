/*
 * Turns the outcome of a coroutine detail request into observer callbacks. On success, the body is
 * converted with NewsDetailModelForXhnRmt.toNewsDetail and delivered with isFromCache false. Each
 * error kind becomes a ResponseThrowable with code 0.
 */
package cn.com.elrotor.mobile.xhnnews.detail

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.NewsDetailBeanForRmt
import cn.com.elrotor.mobile.xhnnews.detail.model.NewsDetailModelForXhnRmt

import kotlinx.coroutines.CoroutineScope

// 详情页网络请求回调处理
internal class NewsDetailModelGetDetailDataClosure1x1(
    private val response: NetworkResponse<NewsDetailBeanForRmt>,
    private val detailDataObserver: MvvmNetworkObserver<Any>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (response) {
            is NetworkResponse.Success -> {
                val newsDetail = NewsDetailModelForXhnRmt.toNewsDetail(response.body)
                detailDataObserver.onData(newsDetail, false)
            }
            is NetworkResponse.NetworkError -> {
                // A null error gives a null message.
                detailDataObserver.onError(ResponseThrowable(response.error?.message, java.lang.Exception(), 0))
            }

            is NetworkResponse.ApiError -> {
                // The error body's toString becomes the message.
                detailDataObserver.onError(ResponseThrowable(response.body.toString(), java.lang.Exception(), 0))
            }
            is NetworkResponse.UnknownError -> {
                detailDataObserver.onError(ResponseThrowable(response.error?.message, java.lang.Exception(), 0))
            }
        }
    }
}
