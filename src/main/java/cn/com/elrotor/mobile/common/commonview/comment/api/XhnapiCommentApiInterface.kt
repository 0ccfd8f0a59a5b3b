/*
 * Declares the Retrofit endpoints for one comment service. They cover the XiangWen question and
 * news comments with explicit fields, and the comment/ and wzcomment/ families for saving,
 * listing, updating, liking, replying and deleting. They also cover news comments and replies and
 * the getHuatiNews list. Most methods return an RxJava Observable that sends nothing until
 * subscribed, but addNewsCommentCall returns a Retrofit Call that the caller runs with execute or
 * enqueue. Several paths repeat those in the cloud interface and, without the v5 prefix, those in
 * the v5 interface, so the server reached depends on the base URL used to create this interface.
 */
package cn.com.elrotor.mobile.common.commonview.comment.api

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.basicdata.comment.XiangWenAddCommentBean
import cn.com.elrotor.mobile.common.basicdata.comment.XiangWenCommentBean
import cn.com.elrotor.mobile.common.beans.NewsListBean
import cn.com.elrotor.mobile.common.commonview.comment.bean.CommentBean
import cn.com.elrotor.mobile.common.commonview.comment.bean.MyCommentBean
import cn.com.elrotor.mobile.common.commonview.comment.bean.ReplyBean

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface XhnapiCommentApiInterface {


    /**
     * 增加问题评论（乡问）
     */
    @FormUrlEncoded
    @POST("xw/question/addComment")
    fun addXiangWenQuestionComment(@Field("id") id: String?, @Field("content") content: String?, @Field("authToken") token: String?): Observable<VocBaseResponse>

    /**
     * 获取问题评论（乡问）
     */
    @GET("xw/question/commentList")
    fun getXiangWenQuestionComments(@Query("page") page: String?, @Query("id") id: String?, @Query("authToken") token: String?,@Query("time")time:String?): Observable<XiangWenCommentBean>

    /**
     * 增加评论（乡问）
     */
    @FormUrlEncoded
    @POST("xw/news/addComment")
    fun addXiangWenNewsComment(@Field("id") id: String?, @Field("content") content: String?, @Field("authToken") token: String?): Observable<VocBaseResponse>

    /**
     * 获取资讯评论（乡问）
     */
    @GET("xw/news/commentList")
    fun getXiangWenNewsComments(@Query("page") page: String?, @Query("id") id: String?, @Query("authToken") token: String?,@Query("time") time: String?): Observable<XiangWenCommentBean>

    /**
     * 新发表评论
     */
    @FormUrlEncoded
    @POST("comment/save")
    fun saveComment(@FieldMap map: Map<String, String>): Observable<VocBaseResponse>

    /**
     * 获得我发表的评论内容
     */
    @GET("comment/my")
    fun getMyComments(@QueryMap map: Map<String, String>): Observable<MyCommentBean>

    /**
     * 获得我发表的微中通评论内容
     */
    @GET("wzcomment/my")
    fun getMyWzComments(@QueryMap map: Map<String, String>): Observable<MyCommentBean>

    /**
     * 根据文章ID获得该文下面的评论列表
     */
    @GET("comment/{newsid}")
    fun getComment(@Path("newsid") newsid: String, @QueryMap map: Map<String, String>): Observable<CommentBean>

    /**
     * 更新评论内容或点赞
     */
    @FormUrlEncoded
    @PUT("comment/update")
    fun updateComment(@FieldMap map: Map<String, String>): Observable<VocBaseResponse>

    /**
     * 回复评论
     */
    @FormUrlEncoded
    @POST("comment/reply")
    fun addReply(@FieldMap map: Map<String, String>): Observable<VocBaseResponse>

    /**
     * 获取评论回复
     */
    @GET("comment/reply")
    fun getReplies(@QueryMap map: Map<String, String>): Observable<ReplyBean>

    /**
     * 删除评论
     */
    @DELETE("comment/{commentid}")
    fun deleteComment(@Path("commentid") commentid: String, @QueryMap map: Map<String, String>): Observable<VocBaseResponse>

    /**
     * 删除微中通评论
     */
    @DELETE("wzcomment/{commentid}")
    fun deleteWzComment(@Path("commentid") commentid: String, @QueryMap map: Map<String, String>): Observable<VocBaseResponse>

    /**
     *评论点赞
     */
    @FormUrlEncoded
    @PUT("wzcomment/comment_thumb")
    fun thumbUpComment(@FieldMap map: Map<String, String>): Observable<VocBaseResponse>

    /**
     * 回复一条资讯评论
     */
    @FormUrlEncoded
    @POST("news/reply")
    fun addNewsReply(@FieldMap map: Map<String, String>): Observable<VocBaseResponse>

    /**
     * 发表资讯评论
     */
    @FormUrlEncoded
    @POST("newscomment")
    fun addNewsComment(@FieldMap map: Map<String, String>): Observable<VocBaseResponse>

    /**
     * 按资讯ID更新评论
     */
    @FormUrlEncoded
    @PUT("comment/{newsid}")
    fun updateCommentById(@Path("newsid") newsid: String, @FieldMap map: Map<String, String>): Observable<VocBaseResponse>

    /**
     * 获取话题新闻列表
     */
    @GET("huatinew/news/{classId}")
    fun getHuatiNews(@Path("classId") classId: String?, @Query("page") page: String?, @Query("deviceid") deviceid: String?, @Query("time") time: String?, @Query("hash") hash: String?): Observable<NewsListBean>?

    /**
     * 发表资讯评论（同步调用）
     */
    @FormUrlEncoded
    @POST("newscomment")
    fun addNewsCommentCall(@FieldMap map: Map<String, String>): Call<VocBaseResponse>
}
