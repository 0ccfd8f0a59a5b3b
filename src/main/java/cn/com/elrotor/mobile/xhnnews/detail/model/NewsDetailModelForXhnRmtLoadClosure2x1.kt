/*
 * When invoked as a suspend function, fetches related news for the item held by the given
 * NewsDetailModelForXhnRmt, passing its mTid and the application's channel name. A new service is
 * created from XhnRmtApi on each call, and the scope argument is not used.
 */
package cn.com.elrotor.mobile.xhnnews.detail.model

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.detail.api.XhnRmtApiInterface
import cn.com.elrotor.mobile.xhnnews.detail.bean.NewsRelatedForRmt
import kotlinx.coroutines.CoroutineScope

internal class NewsDetailModelForXhnRmtLoadClosure2x1(
    val xhnRmt: NewsDetailModelForXhnRmt,
) : suspend (CoroutineScope) -> NetworkResponse<NewsRelatedForRmt> {

    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<NewsRelatedForRmt> {
        val service = XhnRmtApi.instance.createService(XhnRmtApiInterface::class.java)
        // instance!! throws if the application instance has not been set.
        return service.getRelatedNews(xhnRmt.mTid, ComposeBaseApplication.instance!!.channelName)
    }
}
