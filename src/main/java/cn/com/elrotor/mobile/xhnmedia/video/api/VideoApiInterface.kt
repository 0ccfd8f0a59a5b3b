/*
 * Declares a form-encoded Retrofit POST that reports a video's playback progress and location. The
 * result is wrapped in a NetworkResponse so that callers can branch on success or on each failure
 * type.
 */
package cn.com.elrotor.mobile.xhnmedia.video.api

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface VideoApiInterface {

    /**
     * Every field is nullable, and Retrofit leaves out a form field whose value is null.
     */
    @FormUrlEncoded
    @POST("/v5/video/history")
    suspend fun postVideoHistory(
        @Field("tid") tid: String?,
        @Field("vid") vid: String?,
        @Field("class_id") class_id: String?,
        @Field("is_finished") is_finished: String?,
        @Field("play_seconds") play_seconds: String?,
        @Field("latitude") latitude: String?,
        @Field("longitude") longitude: String?,
    ): NetworkResponse<VocBaseResponse>?
}
