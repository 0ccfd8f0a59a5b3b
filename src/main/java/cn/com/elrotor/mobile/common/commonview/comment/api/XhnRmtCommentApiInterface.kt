/*
 * Declares Retrofit endpoints under the v5/comment prefix for posting, listing, updating and
 * replying to comments, with each call returning an RxJava Observable of a typed bean. Writes use
 * form-encoded bodies filled from a field map and reads pass their map as query parameters. Only
 * getComment puts an id in the path. v5/comment/reply serves both getReplies by GET and addReply
 * by POST, and the HTTP method alone tells them apart.
 */
package cn.com.elrotor.mobile.common.commonview.comment.api

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.commonview.comment.bean.CommentBean
import cn.com.elrotor.mobile.common.commonview.comment.bean.MyCommentBean
import cn.com.elrotor.mobile.common.commonview.comment.bean.ReplyBean
import cn.com.elrotor.mobile.common.commonview.comment.bean.UserCommentBean

import io.reactivex.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Because getComment's path is v5/comment/{newsid}, a newsid of my, user or reply produces the
 * same GET URL as getMyComments, getUserComments or getReplies.
 */
interface XhnRmtCommentApiInterface {


    /**
     * 新发表评论
     */
    @FormUrlEncoded
    @POST("v5/comment/save")
    fun saveComment(@FieldMap map: Map<String, String>): Observable<VocBaseResponse>

    /**
     * 获得我发表的评论内容
     */
    @GET("v5/comment/my")
    fun getMyComments(@QueryMap map: Map<String, String>): Observable<MyCommentBean>

    /**
     * 根据文章ID获得该文下面的评论列表
     */
    @GET("v5/comment/{newsid}")
    fun getComment(@Path("newsid") newsid: String, @QueryMap map: Map<String, String>): Observable<CommentBean>

    /**
     * 获取用户的评论、回复
     */
    @GET("v5/comment/user")
    fun getUserComments(@QueryMap map: Map<String, String>): Observable<UserCommentBean>

    /**
     * 更新评论内容或点赞
     */
    @FormUrlEncoded
    @PUT("v5/comment/update")
    fun updateCommentContent(@FieldMap map: Map<String, String>): Observable<VocBaseResponse>


    /**
     * 获取评论回复
     */
    @GET("v5/comment/reply")
    fun getReplies(@QueryMap map: Map<String, String>): Observable<ReplyBean>

    /**
     * 回复评论
     */
    @FormUrlEncoded
    @POST("v5/comment/reply")
    fun addReply(@FieldMap map: Map<String, String>): Observable<VocBaseResponse>

}
