/*
 * Runs the topic search for the shared search model as a suspending function of a coroutine scope,
 * which it never reads, and returns the API's network response.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.common

import android.text.TextUtils
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnsearch.api.XhnRmtSearchApiInterface
import cn.com.elrotor.mobile.xhnsearch.api.beans.ServiceActivityZhuantiBean
import kotlinx.coroutines.CoroutineScope

internal class SearchModelLoadServiceActivityZhuantiSearchResultClosure2x1(
    val model: SearchModel
) : suspend (CoroutineScope) -> NetworkResponse<ServiceActivityZhuantiBean> {

    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<ServiceActivityZhuantiBean> {
        // The topic search only runs without a filter and when the model allows it
        if (TextUtils.isEmpty(model.searchFilter) && model.shouldSearchZhuanti()) {
            // The current time in milliseconds is passed as the second argument, so consecutive
            // calls send different values.
            return XhnRmtApi
                .createService(XhnRmtSearchApiInterface::class.java)
                .multiSearch(
                    model.zhuantiKeyword,
                    System.currentTimeMillis().toString()
                )
        } else {
            // The skipped case comes back as an ApiError with a bare object body and code 0, so
            // callers treat it like a failed request and never receive null.
            return NetworkResponse.ApiError(Any(), 0)
        }
    }
}
