/*
 * When invoked, requests the push list for the item held by the given NewsDetailModelForXhnRmt. It
 * sends the item's mTid, the application's channel name and the current time in milliseconds as a
 * decimal string.
 */
package cn.com.elrotor.mobile.xhnnews.detail.model

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsListBean
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.detail.api.XhnRmtApiInterface
import kotlinx.coroutines.CoroutineScope

internal class NewsDetailModelForXhnRmtLoadClosure2x2(
    val xhnRmt: NewsDetailModelForXhnRmt,
) : suspend (CoroutineScope) -> NetworkResponse<XhnRmtNewsListBean> {

    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<XhnRmtNewsListBean> {
        val service = XhnRmtApi.instance.createService(XhnRmtApiInterface::class.java)
        // The timestamp is read on every call, so repeated invocations send different values
        // unless they fall within the same millisecond. The scope argument is ignored.
        return service.getPushList(
            xhnRmt.mTid,
            ComposeBaseApplication.instance!!.channelName,
            "${System.currentTimeMillis()}",
        )
    }
}
