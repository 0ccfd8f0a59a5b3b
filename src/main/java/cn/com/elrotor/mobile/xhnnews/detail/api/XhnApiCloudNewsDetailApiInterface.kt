/*
 * Retrofit GET endpoints for the cloud news service; each sends the map as query parameters and
 * returns an Observable of NewsDetailPackage. getNewsDetail calls getLeaderDetail, and
 * getLeaderDetailAlt maps to the same path.
 */
package cn.com.elrotor.mobile.xhnnews.detail.api

import cn.com.elrotor.mobile.xhnnews.detail.bean.NewsDetailPackage
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface XhnApiCloudNewsDetailApiInterface {
    /**
     * 新闻详情
     */
    @GET("news/getcontent")
    fun getNewsContent(
        @QueryMap params: Map<String, String>
    ): Observable<NewsDetailPackage>

    /**
     * 详情页取主题稿
     */
    @GET("topic/getContent")
    fun getTopicContent(
        @QueryMap params: Map<String, String>
    ): Observable<NewsDetailPackage>

    /**
     * 领导留言详情
     */
    @GET("leader/getLeaderDetail")
    fun getLeaderDetail(
        @QueryMap params: Map<String, String>
    ): Observable<NewsDetailPackage>
    /**
     * 领导留言详情
     */
    @GET("leader/getLeaderDetail")
    fun getLeaderDetailAlt(
        @QueryMap params: Map<String, String>
    ): Observable<NewsDetailPackage>

}
