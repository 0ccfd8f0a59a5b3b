/*
 * Declares Retrofit coroutine endpoints that post a caller-built request body to feedback paths
 * under a caller-supplied version segment. Each returns the framework's NetworkResponse wrapper;
 * the add and action calls may yield null, while the monitor call's result is not nullable.
 */
package cn.com.elrotor.mobile.wxhn.push.api

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * No content type or encoding is set here, so the caller's RequestBody decides both.
 */
interface PushApiInterface {/**
 * 推送附加信息
 */
@POST("api/app/{version}/feedback/add")
suspend fun addFeedback(
    @Path(value = "version") version: String?,
    @Body dataBean: RequestBody?,
): NetworkResponse<out VocBaseResponse>?

    /**
     * 推送交互信息
     */
    @POST("api/app/{version}/feedback/action")
    suspend fun feedbackAction(
        @Path(value = "version") version: String?,
        @Body dataBean: RequestBody?
    ): NetworkResponse<out VocBaseResponse>?

    /**
     * 页面与事件统计
     */
    @POST("api/app/{version}/feedback/monitor")
    suspend fun addMonitorActionEvent(
        @Path(value = "version") urlPrefix: String?,
        @Body requestBody: RequestBody?
    ): NetworkResponse<out VocBaseResponse>
}
