package cn.com.elrotor.composebase.network.interceptor

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TokenService {
    // The leading "/" replaces the base URL's version path (…/v3/), as the v5 endpoint needs.
    @FormUrlEncoded
    @POST("/v5/user/refresh_token")
    fun refreshToken(@FieldMap params:   Map<String, String>): Call<VocBaseResponse>
}
