/*
 * Retrofit service with one suspend call: GET v5/app/getinfo with caller-supplied query
 * parameters, returning the app configuration wrapped in NetworkResponse.
 */
package cn.com.elrotor.mobile.common.api

import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.beans.AppConfigBean
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface XhnRmtNewsListApiInterface {
    @GET("v5/app/getinfo")
    suspend fun getAppInfo(
        @QueryMap options: Map<String, String>
    ):NetworkResponse<AppConfigBean>
}
