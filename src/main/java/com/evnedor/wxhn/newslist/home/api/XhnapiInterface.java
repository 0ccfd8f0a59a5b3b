/*
 * Retrofit declarations for a like update on one news item and a topic news list, both returned as
 * Observables.
 */
package com.evnedor.wxhn.newslist.home.api;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.beans.NewsListBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface XhnapiInterface {


    /**
     * newsid is substituted into the URL path, and the map entries become form fields of the PUT
     * body.
     */
    @FormUrlEncoded
    @PUT("newszan/{newsid}")
    Observable<VocBaseResponse> updateNewsZan(@Path("newsid") String newsid, @FieldMap Map<String, String> options);

    @GET("huatinew/news/{classId}")
    Observable<NewsListBean> getHuatiNews(@Path("classId") String classId, @Query("page") String page, @Query("deviceid") String deviceid, @Query("time") String time, @Query("hash") String hash);
}
