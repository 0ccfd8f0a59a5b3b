/*
 * Loads the article detail for the item held by NewsDetailModelForXhnRmt and chooses the backend
 * by the form of its mTid. Both branches return the same NetworkResponse type, so the caller gets
 * one result type whichever service answered.
 */
package cn.com.elrotor.mobile.xhnnews.detail.model

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.NewsDetailBeanForRmt
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterfaceInstance
import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.detail.api.XhnRmtApiInterface
import kotlinx.coroutines.CoroutineScope

/**
 * 加载图文详情内容
 */
internal class NewsDetailModelForXhnRmtLoadNewsDetailNetworkResponseClosure2x1(
    val xhnRmt: NewsDetailModelForXhnRmt,
) : suspend (CoroutineScope) -> NetworkResponse<NewsDetailBeanForRmt> {

    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<NewsDetailBeanForRmt> {
        // When BaseRouter reports mTid as a media id, the request goes through
        // ZimeitiHaoInterfaceInstance with the news id extracted from mTid rather than mTid
        // itself.
        if (BaseRouter.isMediaId(xhnRmt.mTid)) {
            return ZimeitiHaoInterfaceInstance.createInterface().getNewsContent(
                BaseRouter.getNewsIdFromString(xhnRmt.mTid),
                ComposeBaseApplication.instance!!.channelName
            )
        } else {
            // Other ids are sent unchanged to the XhnRmtApi service along with class_id, which the
            // media branch does not pass.
            val service = XhnRmtApi.instance.createService(XhnRmtApiInterface::class.java)
            return service.getNewsContent(
                xhnRmt.mTid,
                ComposeBaseApplication.instance!!.channelName,
                xhnRmt.class_id
            )
        }
    }
}
