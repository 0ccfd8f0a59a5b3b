/*
 * Declares the single Retrofit endpoint that ApiErrorService uses to post its encrypted hex error
 * body to feedback/error under the given version. A null result is handled there as a no-op.
 */
package cn.com.elrotor.mobile.wxhn.pushapi

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PushErrorApiInterface {
    /**
     * 推送错误日志聚合
     */
    @POST("api/app/{version}/feedback/error")
    suspend fun postError(
        @Path(value = "version") version: String?,
        @Body dataBean: RequestBody?,
    ): NetworkResponse<out VocBaseResponse>?
}
