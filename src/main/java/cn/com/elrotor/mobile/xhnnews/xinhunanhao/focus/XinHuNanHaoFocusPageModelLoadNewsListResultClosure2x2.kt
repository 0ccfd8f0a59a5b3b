/*
 * Fetches one page of the news list as a suspending function object and returns the endpoint's
 * response unchanged. The model's page number is read on each call, so it must be set before
 * invoking.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsListBean
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterfaceInstance
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one page of the focus news list; when isChannelNine is set the request also carries the user's uid.
 */
internal class XinHuNanHaoFocusPageModelLoadNewsListResultClosure2x2(
    private val model: XinHuNanHaoFocusPageModel
) : suspend (CoroutineScope) -> NetworkResponse<XhnRmtNewsListBean> {

    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<XhnRmtNewsListBean> {
        // The global channel flag picks the endpoint, and the application instance must be
        // non-null or the !! throws.
        return if (ComposeBaseApplication.isChannelNine) {
            // Page 3 is sent as "3", after the uid taken from stored user info.
            ZimeitiHaoInterfaceInstance.createInterface().getMediaNews(ComposeBaseApplication.instance!!.channelName, SharedPreferencesTools.getUserInfo("uid"), model.getPageNumber().toString())
        } else {
            ZimeitiHaoInterfaceInstance.createInterface().getH5Media(ComposeBaseApplication.instance!!.channelName, model.getPageNumber().toString())
        }
    }
}
