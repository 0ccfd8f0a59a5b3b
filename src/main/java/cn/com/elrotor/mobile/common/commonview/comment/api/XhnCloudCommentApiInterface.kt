/*
 * Declares Retrofit endpoints for news comments, news replies, comment updates and likes, and the
 * wzcomment list and upload paths, each returning an RxJava Observable built from the annotations.
 * Form-encoded calls send every map entry as a body field, GET calls add map entries as query
 * parameters, and newsid fills the path segment.
 */
package cn.com.elrotor.mobile.common.commonview.comment.api

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.commonview.comment.bean.CommentBean

import io.reactivex.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * None of the paths starts with a slash, so Retrofit appends each one to the base URL's path of
 * the Retrofit instance that creates this interface.
 */
interface XhnCloudCommentApiInterface {
    /**
     * 回复一条评论
     */
    @FormUrlEncoded
    @POST("news/reply")
    fun addNewsReply(@FieldMap map: Map<String, String>): Observable<VocBaseResponse>

    /**
     * 发表新评论
     */
    @FormUrlEncoded
    @POST("newscomment")
    fun addNewsComment(@FieldMap map: Map<String, String>): Observable<VocBaseResponse>

    /**
     * 更新评论内容或点赞
     */
    @FormUrlEncoded
    @PUT("comment/{newsid}")
    fun updateComment(@Path("newsid") newsid: String, @FieldMap map: Map<String, String>): Observable<VocBaseResponse>

    /**
     * 通过微中通获取该资讯下面的评论列表
     */
    @GET("wzcomment/{newsid}")
    fun getWzComment(@Path("newsid") newsid: String, @QueryMap map: Map<String, String>): Observable<CommentBean>

    /**
     * 对一条问政发表评论（wz_id、content、imgs、uid、oauth_token）
     */
    @FormUrlEncoded
    @POST("wzcomment/comment_add_unify_upload")
    fun addWzComment(@FieldMap map: Map<String, String>): Observable<VocBaseResponse>

}
