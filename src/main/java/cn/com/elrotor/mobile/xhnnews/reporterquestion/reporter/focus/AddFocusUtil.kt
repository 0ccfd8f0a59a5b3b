/*
 * Sends follow and unfollow requests for a reporter through the XhnRmt service and reports the
 * outcome to an UpdateFollowCallBack. Each suspend method gets the service, passes the current
 * user info as the token, and checks which NetworkResponse variant came back. Success calls
 * onSuccess, and ApiError, NetworkError and UnknownError each call onError without passing on the
 * cause. These methods must be called from a coroutine.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.focus

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface

/**
 * 记者相关API
 */
object AddFocusUtil {

    /**
     * 关注
     */
    suspend fun addFollow(reporterUid: String, callBack: UpdateFollowCallBack) {
        // The service is looked up again on each call; this object does not cache it.
        val xhnRmtKotlinApiInterface =
            XhnRmtApi.instance.getService(XhnRmtKotlinApiInterface::class.java)
        // ComposeBaseApplication.instance is force-unwrapped, so calling this before the
        // application instance is set throws a NullPointerException and no callback runs.
        when (xhnRmtKotlinApiInterface.followReporter(
                token = ComposeBaseApplication.instance!!.getUserInfo()
                , reporterUid
            )) {
            is NetworkResponse.Success -> {
                // The response body is not read; only the variant decides which callback runs.
                callBack.onSuccess()
            }
            is NetworkResponse.ApiError -> {
                //请求返回了异常信息
                callBack.onError()
            }
            is NetworkResponse.NetworkError -> {
                //网络异常
                callBack.onError()
            }
            is NetworkResponse.UnknownError -> {
                //未知异常
                callBack.onError()
            }
        }
    }

    /**
     * 取消关注
     */
    suspend fun unFollow(
        reporterUid: String, callBack: UpdateFollowCallBack
    ) {
        val xhnRmtKotlinApiInterface =
            XhnRmtApi.instance.getService(XhnRmtKotlinApiInterface::class.java)
        // Matches addFollow step for step, differing only in calling unfollowReporter.
        when (xhnRmtKotlinApiInterface.unfollowReporter(
            token = ComposeBaseApplication.instance!!.getUserInfo()
            , reporterUid
        )) {
            is NetworkResponse.Success -> {
                callBack.onSuccess()
            }
            is NetworkResponse.ApiError -> {
                //请求返回了异常信息
                callBack.onError()
            }
            is NetworkResponse.NetworkError -> {
                //网络异常
                callBack.onError()
            }
            is NetworkResponse.UnknownError -> {
                //未知异常
                callBack.onError()
            }
        }
    }

}
