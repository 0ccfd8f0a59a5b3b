/*
 * Declares Retrofit endpoints for comment lists, replies, posting, editing, deleting, thumb-ups
 * and image upload. CommentApi gets this interface from both XhnapiApi and ApixhncloudApi, so the
 * same relative paths resolve against whichever base URL that service has. Observable methods send
 * their request on subscription, and Call methods send it when the caller executes them. Some
 * paths take two verbs, such as GET and POST on comment/reply.
 */
package cn.com.elrotor.mobile.xhnnews.comment.api

import cn.com.elrotor.mobile.network.beans.BaseBean
import cn.com.elrotor.mobile.xhnnews.comment.bean.CommentBean
import cn.com.elrotor.mobile.xhnnews.comment.bean.MyCommentBean
import cn.com.elrotor.mobile.xhnnews.comment.bean.ReplyBean
import cn.com.elrotor.mobile.xhnnews.comment.bean.UploadImageBean
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface XhnapiCommentApiInterface{
    /**
     * 获取评论列表
     */
    @GET("wzcomment/{newsid}")
    fun getWzCommentList(@Path("newsid") newsid: String, @QueryMap options: Map<String, String>): Observable<CommentBean>

    /**
     * 上传评论图片
     */
    @Multipart
    @POST("upload2")
    fun uploadImage(@Part fileBody: MutableList<MultipartBody.Part>): Call<UploadImageBean>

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
     * 获取评论列表
     */
    @GET("comment/{newsid}")
    fun getCommentList(@Path("newsid") newsid: String, @QueryMap options: Map<String, String>): Observable<CommentBean>

    /**
     * 修改我的评论
     */
    @FormUrlEncoded
    @PUT("comment/{newsid}")
    fun updateCommentById(@Path("newsid") newsid: String, @FieldMap options: Map<String, String>): Observable<BaseBean>

    /**
     * 删除我的评论
     */
    @DELETE("comment/{commentid}")
    fun deleteComment(@Path("commentid") commentid: String, @QueryMap options: Map<String, String>): Observable<BaseBean>

    /**
     * 删除我的评论
     */
    @DELETE("wzcomment/{commentid}")
    fun deleteWzComment(@Path("commentid") commentid: String, @QueryMap options: Map<String, String>): Observable<BaseBean>

    /**
     * 获取我的评论列表
     */
    @GET("comment/my")
    fun getMyComments(@QueryMap options: Map<String, String>): Observable<MyCommentBean>

    /**
     * 获取我的评论列表
     */
    @GET("wzcomment/my")
    fun getMyWzComments(@QueryMap options: Map<String, String>): Observable<MyCommentBean>

    /**
     * Used by CommentApi.thumbUpComment on the cloud side, with id and cid sent as form fields in
     * a PUT.
     */
    @FormUrlEncoded
    @PUT("wzcomment/comment_thumb")
    fun thumbUpWzComment(@FieldMap options: Map<String, String>): Observable<BaseBean>

    /**
     * 同步提交评论
     */
    @FormUrlEncoded
    @POST("newscomment")
    fun submitNewsComment(@FieldMap options: Map<String, String>): Call<BaseBean>

    /**
     * Used by CommentApi.updateComment on the cloud side. It sends the id as a form field, where
     * updateCommentById puts it in the path.
     */
    @FormUrlEncoded
    @PUT("comment/update")
    fun updateCommentFields(@FieldMap options: Map<String, String>): Observable<BaseBean>

    /**
     * Used by CommentApi.postNewsComment on the cloud side in place of postNewsComment.
     */
    @FormUrlEncoded
    @POST("comment/save")
    fun saveComment(@FieldMap options: Map<String, String>): Observable<BaseBean>

    /**
     * Used by CommentApi.postReply on the cloud side. It shares the comment/reply path with
     * getReplies but uses POST with a form body.
     */
    @FormUrlEncoded
    @POST("comment/reply")
    fun postCommentReply(@FieldMap options: Map<String, String>): Observable<BaseBean>

}
