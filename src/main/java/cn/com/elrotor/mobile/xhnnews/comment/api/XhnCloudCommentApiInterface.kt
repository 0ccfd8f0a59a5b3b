/*
 * Declares Retrofit comment endpoints as paths relative to the base URL of the Retrofit instance
 * that creates the service. Methods returning Observable send their request when subscribed, while
 * methods returning Call run when the caller executes or enqueues them. @Path values are
 * substituted into the URL, @QueryMap entries become query parameters, and @FieldMap entries
 * become a form-urlencoded body.
 */
package cn.com.elrotor.mobile.xhnnews.comment.api

import cn.com.elrotor.mobile.network.beans.BaseBean
import cn.com.elrotor.mobile.xhnnews.comment.bean.CommentBean
import cn.com.elrotor.mobile.xhnnews.comment.bean.MyCommentBean
import cn.com.elrotor.mobile.xhnnews.comment.bean.ReplyBean
import cn.com.elrotor.mobile.xhnnews.comment.bean.UploadImageBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Here uploadImage puts its parameters in the query string and sends the file as a raw request
 * body, rather than as multipart parts.
 */
interface XhnCloudCommentApiInterface {
    /**
     * 获取评论列表
     */
    @GET("wzcomment/{newsid}")
    fun getWzCommentList(@Path("newsid") newsid: String, @QueryMap options: Map<String, String>): Observable<CommentBean>

    /**
     * 上传评论图片
     */
    @POST("upload")
    fun uploadImage(@QueryMap options: Map<String, String>, @Body fileBody: RequestBody): Call<UploadImageBean>

    /**
     * 提交评论
     */
    @FormUrlEncoded
    @POST("newscomment")
    fun postNewsComment(@FieldMap options: Map<String, String>): Observable<BaseBean>

    /**
     * 回复评论
     */
    @FormUrlEncoded
    @POST("news/reply")
    fun postNewsReply(@FieldMap options: Map<String, String>): Observable<BaseBean>

    /**
     * 获取评论的回复列表
     */
    @GET("comment/reply")
    fun getReplies(@QueryMap options: Map<String, String>): Observable<ReplyBean>

    /**
     * 修改我的评论
     */
    @FormUrlEncoded
    @PUT("comment/{newsid}")
    fun updateCommentById(@Path("newsid") newsid: String, @FieldMap options: Map<String, String>): Observable<BaseBean>

    /**
     * 获取我的评论列表
     */
    @GET("comment/my")
    fun getMyComments(@QueryMap options: Map<String, String>): Observable<MyCommentBean>

    /**
     * 同步提交评论
     */
    @FormUrlEncoded
    @POST("newscomment")
    fun submitNewsComment(@FieldMap options: Map<String, String>): Call<BaseBean>

    /**
     * Every parameter, ids included, goes as a form field, since the path has no placeholder.
     */
    @FormUrlEncoded
    @PUT("comment/update")
    fun updateCommentFields(@FieldMap options: Map<String, String>): Observable<BaseBean>

    /**
     * Posts a new comment to comment/save as form fields.
     */
    @FormUrlEncoded
    @POST("comment/save")
    fun saveComment(@FieldMap options: Map<String, String>): Observable<BaseBean>

    /**
     * Uses the same path that getReplies reads with GET, but with POST and a form body.
     */
    @FormUrlEncoded
    @POST("comment/reply")
    fun postCommentReply(@FieldMap options: Map<String, String>): Observable<BaseBean>

    /**
     * 删除我的评论
     */
    @DELETE("comment/{commentid}")
    fun deleteComment(@Path("commentid") commentid: String, @QueryMap options: Map<String, String>): Observable<BaseBean>

}
