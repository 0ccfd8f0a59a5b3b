/*
 * Declares the Retrofit comment and reply endpoints in pairs, one under "shortvideo/" and one
 * under "v5/shortvideo/". Both members of a pair take the same form-encoded `map` and return the
 * same response type. WitnessDetailApi calls the V5 member when
 * ComposeBaseApplication.isChannelNine is true and the plain one otherwise. The paths are
 * relative, so the host comes from whichever Retrofit instance creates the service. With
 * Retrofit's RxJava adapter, the HTTP call runs when the returned Observable is subscribed.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.api

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.xhnmedia.witness.detail.bean.WitnessCommentPackage
import cn.com.elrotor.mobile.xhnmedia.witness.detail.bean.WitnessReplyPackage

import io.reactivex.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * When adding an endpoint, add both the plain and the "v5/" member, because WitnessDetailApi picks
 * one of them per call at runtime.
 */
interface XhnapiWitnessDetailApiInterface
{
    /**
     * 获取评论列表
     */
    @POST("v5/shortvideo/getCommentList")
    @FormUrlEncoded
    fun getCommentListV5(@FieldMap map: Map<String, String>): Observable<WitnessCommentPackage>
    /**
     * 获取评论列表
     */
    @POST("shortvideo/getCommentList")
    @FormUrlEncoded
    fun getCommentList(@FieldMap map: Map<String, String>): Observable<WitnessCommentPackage>
    /**
     * 点赞评论
     */
    @POST("v5/shortvideo/commentUp")
    @FormUrlEncoded
    fun upvoteCommentV5(@FieldMap map: Map<String, String>): Observable<VocBaseResponse>
    /**
     * 点赞评论
     */
    @POST("shortvideo/commentUp")
    @FormUrlEncoded
    fun upvoteComment(@FieldMap map: Map<String, String>): Observable<VocBaseResponse>

    /**
     * 提交回复
     */
    @POST("shortvideo/addReply")
    @FormUrlEncoded
    fun addReply(@FieldMap map: Map<String, String>): Observable<VocBaseResponse>


    /**
     * 获取回复列表
     */
    @POST("shortvideo/getReplyList")
    @FormUrlEncoded
    fun getReplyList(@FieldMap map: Map<String, String>): Observable<WitnessReplyPackage>
    // V5 counterpart of getReplyList, fetching replies to the comment in "cid" by "page".
    @POST("v5/shortvideo/getReplyList")
    @FormUrlEncoded
    fun getReplyListV5(@FieldMap map: Map<String, String>): Observable<WitnessReplyPackage>




    /**
     * 添加评论
     */
    @POST("v5/shortvideo/addComment")
    @FormUrlEncoded
    fun addCommentV5(@FieldMap map: Map<String, String>): Observable<VocBaseResponse>
    /**
     * 添加评论
     */
    @POST("shortvideo/addComment")
    @FormUrlEncoded
    fun addComment(@FieldMap map: Map<String, String>): Observable<VocBaseResponse>
    /**
     * 添加回复
     */
    @POST("v5/shortvideo/addReply")
    @FormUrlEncoded
    fun addReplyV5(@FieldMap map: Map<String, String>): Observable<VocBaseResponse>



}
