/*
 * Retrofit declarations for the news list endpoints: topic, news, bsp and push lists, video
 * collection and leader news, search, comment updates and short-video posts. Every method except
 * searchNewsCall returns an RxJava Observable that sends its request when subscribed. List calls
 * parse into NewsListBean and write calls into VocBaseResponse. All query values are passed as
 * strings, page and rtime included.
 */
package com.evnedor.wxhn.newslist.home.api;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.beans.NewsListBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface QxrmtApiInterface {

    @GET("topic/getList")
    Observable<NewsListBean> getTopicList(@Query("appid") String appid, @Query("classid") String classid, @Query("from") String from, @Query("page") String page);

    @GET("news/getlist")
    Observable<NewsListBean> getNewsList(@Query("appid") String appid, @Query("classids") String classids, @Query("classid") String classid, @Query("page") String page, @Query("rtime") String rtime, @Query("from") String from);

    @GET("bsp/getbsplist")
    Observable<NewsListBean> getBspList(@Query("appid") String appid, @Query("classids") String classids, @Query("classid") String classid, @Query("page") String page, @Query("rtime") String rtime, @Query("from") String from ,@Query("arttype") String arttype);

    /**
     * Hits the same endpoint as getBspList but leaves the arttype query parameter out of the
     * request.
     */
    @GET("bsp/getbsplist")
    Observable<NewsListBean> getBspListNoArtType(@Query("appid") String appid, @Query("classids") String classids, @Query("classid") String classid, @Query("page") String page, @Query("rtime") String rtime, @Query("from") String from);

    @GET("push/getlist")
    Observable<NewsListBean> getPushList(@Query("appid") String appid, @Query("page") String page);

    /**
     * Form-encoded PUT, so each map entry is sent as one form field in the request body.
     */
    @FormUrlEncoded
    @PUT("comment/newsupdate")
    Observable<VocBaseResponse> updateNewsComment(@FieldMap Map<String, String> options);

    @GET("video/collection/getNews")
    Observable<NewsListBean> getVideoCollectionNews(@Query("appid") String appid, @Query("topic_id") String topicid);

    @GET("leader/getleadernews")
    Observable<NewsListBean> getLeaderNews(@Query("appid") String appid, @Query("leader_id") String leader_id, @Query("page") String page);

    /**
     * Every entry of the map becomes one query parameter of the search request.
     */
    @GET("bsp/getSearch")
    Observable<NewsListBean> searchNews(@QueryMap Map<String, String> options);

    /**
     * Runs the same search as searchNews but returns a Retrofit Call, which runs only when
     * executed or enqueued and can be cancelled.
     */
    @GET("bsp/getSearch")
    Call<NewsListBean> searchNewsCall(@QueryMap Map<String, String> options);

    /**
     * Form-encoded POST, so the map entries are sent as body fields.
     */
    @FormUrlEncoded
    @POST("shortvideo/shortVideoUp")
    Observable<VocBaseResponse> postShortVideoUp(
            @FieldMap Map<String, String> map
    );
}
