/*
 * Declares the news list module's HTTP contract. Most endpoints are suspend GETs that fetch one
 * page of feed items: the general list, local news, push items, aggregation lists, topics,
 * collections, favourites and reading history. Most of them page with a string page number, and
 * several also send a timestamp. The writes are a form PUT for comment updates, form POSTs for
 * feedback and votes, and a form POST plus a header for the AI refresh. Methods share no state, so
 * callers can invoke them in any order. Each call's arguments map one-to-one onto query, field or
 * header names.
 */
package com.evnedor.wxhn.newslist.home.api.xhnrmt

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.JinRiLaPingBean
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtCollectionVideoData
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsListBean
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtPageNewsListBean
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtTuiJianVideoData

import com.evnedor.wxhn.newslist.home.airefresh.AiRefreshBean
import com.evnedor.wxhn.newslist.home.views.vote.beans.VoteBean

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit endpoints for the news list module. Suspend calls wrap results in NetworkResponse,
 * while postNotInterest and setVote still return RxJava Observables.
 */
interface NewsListModuleXhnRmtApiInterface {
    /**
     * Retrofit leaves out classIds when it is null, which is also its default. A caller that
     * passes only classId therefore sends just classid, with no classids key.
     */
    @GET("v5/news/getlist")
    suspend fun getNewsList(
        @Query("list_version") listVersion: String?,
        @Query("classid") classId: String?,
        @Query("appid") appId: String?,
        @Query("page") page: String?,
        @Query("classids") classIds: String? = null,
    ): NetworkResponse<XhnRmtNewsListBean>
    /**
     * All five parameters are nullable, and Retrofit drops any that are null. A call with only
     * page set produces just the page query parameter on v5/news/getLocalNews.
     */
    @GET("v5/news/getLocalNews") suspend fun getLocalNewsList(@Query("aid") aid: String?, @Query("ts") ts: String?, @Query("city_appkey") cityAppKey: String?, @Query("ln") ln: String?, @Query("page") page: String?): NetworkResponse<XhnRmtNewsListBean>
    /**
     * 获取实时推送
     */
    @GET("v5/xhnpushmanage/getPushList")
    suspend fun getPushList(
        @Query("page") page: String?,
        @Query("timestamp") timestamp: String?,
        @Query("donotneedplus") donotplus: String?
    ): NetworkResponse<XhnRmtNewsListBean>
    /**
     * 获取今日辣评
     */
    @GET("v5/spicyreview/getList")
    suspend fun getSpicyReviewList(
        @Query("appid") appId: String?,
        @Query("page") page: String?
    ): NetworkResponse<JinRiLaPingBean>

    /**
     * Unlike the getEditor and getJuhe calls below, which share the v5/xhnjuhe prefix, this one
     * sends no donotneedplus parameter. Only page and timestamp reach the server.
     */
    @GET("v5/xhnjuhe/getHour24")
    suspend fun getHour24List(
        @Query("page") page: String?,
        @Query("timestamp") timestamp: String?
    ): NetworkResponse<XhnRmtNewsListBean>

    /**
     * The request matches getPushList parameter for parameter and differs only in its path.
     */
    @GET("v5/xhnjuhe/getEditor")
    suspend fun getEditorList(
        @Query("page") page: String?,
        @Query("timestamp") timestamp: String?,
        @Query("donotneedplus") donotplus: String?
    ): NetworkResponse<XhnRmtNewsListBean>

    /**
     * Only juhe_id separates one aggregation list from another, and all of them use the same path.
     */
    @GET("v5/xhnjuhe/getJuhe")
    suspend fun getJuheList(
        @Query("juhe_id") juheId: String?,
        @Query("page") page: String?,
        @Query("timestamp") timestamp: String?,
        @Query("donotneedplus") donotplus: String?
    ): NetworkResponse<XhnRmtNewsListBean>

    @FormUrlEncoded
    @PUT("v5/comment/newsupdate")
    suspend fun updateComment(
        @Field("id") id: String,
        @Field("appid") appid: String
    ): NetworkResponse<VocBaseResponse>

    /**
     * The body type is nullable, so a successful NetworkResponse may still carry null data.
     * Callers have to check for that before reading the collection.
     */
    @GET("v5/news/getCollection")
    suspend fun getCollection(
        @Query("appid") appid: String?,
        @Query("tid") tid: String?,
        @Query("collection_id") collection_id: String?,
        @Query("page") page: String?
    ): NetworkResponse<XhnRmtCollectionVideoData?>

    /**
     * 获取专辑推荐视频
     */
    @GET("v5/video/getlists")
    suspend fun getTuiJianVideo(@Query("tid") tid: String? = ""): NetworkResponse<XhnRmtTuiJianVideoData?>

    /**
     * 专题列表
     */
    @GET("v5/topic/getList")
    suspend fun getTopicList(
        @Query("appid") appid: String?,
        @Query("classid") classid: String?,
        @Query("page") page: String?
    ): NetworkResponse<XhnRmtNewsListBean>

    /**
     * 上快讯
     */
    @GET("v5/fastTopic/getList")
    suspend fun getFastTopicList(
        @Query("appid") appId: String?,
        @Query("topic_id") topicId: String?,
        @Query("page") page: String?
    ): NetworkResponse<XhnRmtNewsListBean>

    /**
     * 提交反馈
     */
    @POST("v5/user/newsfeedback")
    @FormUrlEncoded
    fun postNotInterest(
        @Field("appid") appid: String?,
        @Field("tid") newsid: String?,
        @Field("feedtype") feedtype: String?,
        @Field("oauth_token") oauthToken: String?
    ): Observable<VocBaseResponse>?


    @GET("v5/xhn/geth5data")
    suspend fun getH5Data(
        @Query("page_id") pageId: String?,
        @Query("appid") appId: String?,
        @Query("page") page: String?,
        @Query("is_h5") isH5: String?,
        @Query("adviceid") adviceId: String?,
        @Query("list_version") listVersion: String?,
        @Query("pagesize") pagesize: String? = "60",
    ): NetworkResponse<XhnRmtPageNewsListBean>

    //==============================================模块数据==============================================
    /**
     * 同城
     */
    @GET("v5/xhnjuhe/getCity")
    suspend fun getCityList(
        @Query("page") page: String?,
        @Query("timestamp") timestamp: String?,
        @Query("adviceid") locationClassID: String?,
        @Query("donotneedplus") donotplus: String?,
        @Query("is_tips") is_tips: String?,
    ): NetworkResponse<XhnRmtNewsListBean>

    /**
     * The device id travels as an HTTP header, while the paging and class values are form fields.
     * readid is the only optional field, and Retrofit omits it when null. The whole
     * NetworkResponse is also nullable, so callers must handle a null result as well as the
     * response's own states.
     */
    @FormUrlEncoded
    @POST("v5/es/robot")
    suspend fun getAiRefresh(
        @Header("udid") udid: String,
        @Field("page") page: String,
        @Field("adviceid") adviceid: String,
        @Field("classid") classId: String,
        @Field("readid") readid: String?
    ): NetworkResponse<AiRefreshBean>?

    @POST("v5/vote/setVote")
    @FormUrlEncoded
    fun setVote(@FieldMap map: Map<String, String>): Observable<VoteBean>

    /**
     * This hits the same v5/news/getvideolistnew path as the other video list calls but adds a
     * class_id parameter. It returns a suspend NetworkResponse rather than an Observable.
     */
    @GET("v5/news/getvideolistnew")
    suspend fun getVideoListNewByClass(
        @Query("appid") appid: String?,
        @Query("tid") tid: String?,
        @Query("class_id") classid: String?,
        @Query("page") page: String?
    ): NetworkResponse<XhnRmtNewsListBean>

    /**
     * 收藏列表
     */
    @GET("v5/user/get_store")
    suspend fun getStoreList(
        @Query("appid") appId: String?,
        @Query("oauth_token") oauthToken: String?,
        @Query("page") page: String?
    ): NetworkResponse<XhnRmtNewsListBean>

    /**
     * 阅读历史列表
     */
    @GET("v5/user/get_read_history")
    suspend fun getReadHistory(
        @Query("oauth_token") appId: String?,
        @Query("appid") topicId: String?,
        @Query("page") page: String?
    ): NetworkResponse<XhnRmtNewsListBean>
}
