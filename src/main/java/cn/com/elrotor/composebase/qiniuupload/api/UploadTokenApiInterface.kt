package cn.com.elrotor.composebase.qiniuupload.api

import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * retrofit interface
 */
interface UploadTokenApiInterface {
    /**
     * 获取七牛上传token
     * @param appId String? 应用id
     * @param fileType String? 文件类型
     * @param timestamp String? 时间戳
     * @param signature String? 请求签名
     * @param scene String? 上传的场景
     */
    @POST("upload/getuploadtoken")
    @FormUrlEncoded
    suspend fun getUploadToken(
        @Field("appid") appId: String?,
        @Field("filetype") fileType: String?,
        @Field("timestamp") timestamp: String?,
        @Field("signature") signature: String?,
        @Field("scene") scene: String?
    ): NetworkResponse<QiniuConfigBean>

    /**
     * 获取七牛上传token
     * @param appId String? 应用id
     * @param fileType String? 文件类型
     * @param timestamp String? 时间戳
     * @param signature String? 请求签名
     * @param scene String? 上传的场景
     */
    @POST("v5/upload/getuploadtoken")
    @FormUrlEncoded
    suspend fun getUploadTokenV5(
        @Field("appid") appId: String?,
        @Field("filetype") fileType: String?,
        @Field("timestamp") timestamp: String?,
        @Field("signature") signature: String?,
        @Field("scene") scene: String?
    ): NetworkResponse<QiniuConfigBean>
}
