/*
 * Declares the suspend Retrofit endpoints for audio and short-video data, each returning a
 * NetworkResponse around its bean. Audio calls are GET requests with query parameters, while
 * short-video calls POST form-encoded field maps built by the caller. Paths beginning with a slash
 * resolve against the host root, and paths without one resolve against the base URL's path, so the
 * "Relative" variants depend on how the base URL is configured.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.api

import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean.MediaAudioDataBean
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel.bean.AudioChannelDataBean
import cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.list.WitnessListBean
import cn.com.elrotor.mobile.xhnmedia.witness.beans.WitnessChannelListBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MediaApiInterface {
    /**
     * Retrofit leaves out a query parameter whose value is null, so a null page sends no page at
     * all.
     */
    @GET("/v5/voice/getMain")
    suspend fun getVoiceMain(@Query("page") page: String?): NetworkResponse<MediaAudioDataBean>

    /**
     * Either argument may be null and is then left out of the query string.
     */
    @GET("/v5/voice/getVoiceDetail")
    suspend fun getVoiceDetail(@Query("rv_id") rv_id: String?, @Query("page") page: String?): NetworkResponse<AudioChannelDataBean>

    /**
     * 视频分类接口 v5
     */
    @FormUrlEncoded
    @POST("/v5/shortvideo/getCategory")
    suspend fun getWitnessCategory(@FieldMap map: Map<String, String>): NetworkResponse<WitnessChannelListBean>

    /**
     * 短视频列表接口 v5
     */
    @FormUrlEncoded
    @POST("v5/shortvideo/getList")
    suspend fun getWitnessList(@FieldMap map: Map<String, String>): NetworkResponse<WitnessListBean>

    /**
     * 视频分类接口
     */
    @FormUrlEncoded
    @POST("shortvideo/getCategory")
    suspend fun getWitnessCategoryRelative(@FieldMap map: Map<String, String>): NetworkResponse<WitnessChannelListBean>

    /**
     * 短视频列表接口
     */
    @FormUrlEncoded
    @POST("shortvideo/getList")
    suspend fun getWitnessListRelative(@FieldMap map: Map<String, String>): NetworkResponse<WitnessListBean>

}
