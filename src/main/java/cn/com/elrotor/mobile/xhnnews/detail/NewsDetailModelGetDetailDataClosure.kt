/*
 * Requests a news detail for a router id and passes the raw response, with the observer, to
 * NewsDetailModelGetDetailDataClosure1x1, which is launched on the main dispatcher. Because the
 * class is a suspend function of CoroutineScope, it can be handed directly to a coroutine launcher
 * as its block.
 */
package cn.com.elrotor.mobile.xhnnews.detail

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterfaceInstance
import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.detail.api.XhnRmtApiInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class NewsDetailModelGetDetailDataClosure(
    private val routerId: String,
    private val extraParam: String,
    private val observer: MvvmNetworkObserver<Any>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = if (!BaseRouter.isMediaId(routerId)) {
            /* 非媒体号的路由id通过 XhnRmtApi 的接口请求详情，媒体号则使用自媒体号的接口 */
            val xrai = XhnRmtApi.instance.createService(XhnRmtApiInterface::class.java)
            // Both branches read channelName through instance!!, so they throw if the application
            // instance has not been set yet.
            xrai.getNewsContent(routerId, ComposeBaseApplication.instance!!.channelName, extraParam)
        } else {
            val zhi = ZimeitiHaoInterfaceInstance.createInterface()
            // The media branch sends only the news id parsed out of routerId plus channelName, and
            // extraParam is not passed.
            zhi.getNewsContent(BaseRouter.getNewsIdFromString(routerId), ComposeBaseApplication.instance!!.channelName)
        }
        /* 在主线程处理请求得到的内容详情 */
        GlobalScope.launch(
            Dispatchers.Main,
            block = NewsDetailModelGetDetailDataClosure1x1(
                response,
                observer
            )
        )
    }
}
