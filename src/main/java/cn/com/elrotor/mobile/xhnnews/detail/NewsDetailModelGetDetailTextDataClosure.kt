/*
 * Fetches the text of a news item by id from the XhnRmtApi service and reports the outcome to a
 * callback on the main dispatcher. A NetworkResponse.Success passes its body to onSuccess. Any
 * other response, whatever its kind, calls onFailure with a DetailTextBeanForXhnRmt built from
 * null, so the callback never sees the underlying error.
 */
package cn.com.elrotor.mobile.xhnnews.detail

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.detail.api.XhnRmtApiInterface
import cn.com.elrotor.mobile.xhnnews.detail.bean.DetailTextBeanForXhnRmt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class NewsDetailModelGetDetailTextDataClosure(
    private val id: String,
    private val callback: BaseCallbackInterface<DetailTextBeanForXhnRmt>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val xrai = XhnRmtApi.instance.createService(XhnRmtApiInterface::class.java)
        // channelName is read through instance!!, which throws if the application instance is
        // null.
        val response = xrai.getNewsText(id, ComposeBaseApplication.instance!!.channelName)
        when (response) {
            is NetworkResponse.Success -> {
                // Both branches switch to the main dispatcher before calling the
                // callback.
                GlobalScope.launch(Dispatchers.Main) { callback.onSuccess(response.body) }
            }
            else -> {
                GlobalScope.launch(Dispatchers.Main) { callback.onFailure(DetailTextBeanForXhnRmt(null)) }
            }
        }
    }
}
