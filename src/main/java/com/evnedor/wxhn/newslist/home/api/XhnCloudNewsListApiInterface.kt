/*
 * Declares three GET endpoints that return nullable RxJava Observables of NewsListBean, and each
 * String parameter becomes a query-string key.
 */
package com.evnedor.wxhn.newslist.home.api

import cn.com.elrotor.mobile.common.beans.NewsListBean

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface XhnCloudNewsListApiInterface {
    /**
     * The path is relative to the Retrofit base URL. Retrofit omits a query parameter whose value
     * is null, so a null classid sends no classid key.
     */
    @GET("news/getlist")
    fun getNewsList(
        @Query("appid") appid: String?,
        @Query("classid") classid: String?,
        @Query("from") from: String?
    ): Observable<NewsListBean>?


    @GET("news/getvideolistnew")
    fun getVideoListNew(
        @Query("appid") appid: String?,
        @Query("tid") tid: String?,
        @Query("page") page: String?
    ): Observable<NewsListBean>?

    @GET("bsp/getbsplist")
    fun getBspList(
        @Query("appid") appid: String?,
        @Query("classid") classid: String?,
        @Query("from") from: String?
    ): Observable<NewsListBean>?
}
