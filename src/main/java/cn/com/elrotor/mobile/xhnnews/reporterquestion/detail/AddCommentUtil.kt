/*
 * Sends a reply to a comment through the remote API and reports only success or failure to a
 * callback.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.detail

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface

object AddCommentUtil {

    suspend fun addComment(commentId: String, content: String, callBack: AddCommentCallBack) {
        // Uses the application's channel name, so ComposeBaseApplication.instance must be set or
        // the !! throws; the call suspends until a response arrives.
        when (val response = XhnRmtApi.instance.getService(XhnRmtKotlinApiInterface::class.java).submitComment(ComposeBaseApplication.instance!!.channelName, commentId,content)) {
            is NetworkResponse.Success -> {

                callBack.onSuccess()
            }
            is NetworkResponse.ApiError -> {
                // All three failure kinds lead to the same onFail, with no detail passed on.
                callBack.onFail()
            }
            is NetworkResponse.NetworkError -> {
                callBack.onFail()
            }
            is NetworkResponse.UnknownError -> {
                callBack.onFail()
            }
        }

    }

}
