/*
 * Declares the Retrofit service for theme lists, where both suspend calls send a GET request with
 * the page passed as a query string. Each call returns a NetworkResponse wrapping a
 * ContentThemeBean.
 */
package com.evnedor.wxhn.newslist.home.views.theme.api

import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.loginutil.bean.ContentThemeBean
import retrofit2.http.GET
import retrofit2.http.Query

interface XhnContentModelApiInterface {
    /**
     * 获取主题列表
     */
    @GET("v5/theme/getThemeList")
    suspend fun fetchThemeList(
        @Query("page") page: String?
    ): NetworkResponse<ContentThemeBean>

    /**
     * 获取我的主题列表
     */
    @GET("v5/theme/myThemeList")
    suspend fun fetchMyThemeList(
        @Query("page") page: String?,
        @Query("appid") appId: String?
    ): NetworkResponse<ContentThemeBean>
}
