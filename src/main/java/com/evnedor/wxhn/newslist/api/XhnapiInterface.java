/*
 * Retrofit calls for topic news, liking a news item and push data. Each {placeholder} in a path is
 * filled from its @Path argument. Map arguments become form fields or query parameters.
 */
package com.evnedor.wxhn.newslist.api;

import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.network.beans.BaseBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 平台云上新闻列表
 */
public interface XhnapiInterface {

    //获取话题列表
    @GET("huati/news/{classId}")
    Observable<NewsListBean> getTopicNews(@Path("classId") String topicId, @Query("page") String page,
                                          @Query("deviceid") String deviceId, @Query("time") String time,
                                          @Query("hash") String tokenHash);

    // 点赞
    @FormUrlEncoded
    @PUT("newszan/{newsid}")
    Observable<BaseBean> likeNews(@Path("newsid") String newsId, @FieldMap Map<String, String> map);

    /**
     * Every map entry becomes a query parameter, so the caller builds the whole parameter set.
     */
    @GET("wxhnpush.php")
    Observable<BaseBean> getPushData(@QueryMap Map<String, String> map);

}
