/*
 * Retrofit declarations for calls that all go to the same path, wxhnpush.php. The methods differ
 * only in which arguments they send and how. The GET methods put each argument into the query
 * string. The two POST methods send form-encoded fields, and postNewsList also sends a udid
 * header. Each call returns an RxJava Observable that emits the parsed NewsListBean or BaseBean.
 * Retrofit leaves out a query parameter or form field whose value is null, so callers can pass
 * null for anything they do not want sent.
 */
package com.evnedor.wxhn.newslist.api;

import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.network.beans.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 稿件列表
 */
public interface CgiNewsListApiInterface {
    // 获取新闻数据
    @GET("wxhnpush.php")
    Observable<NewsListBean> getNewsList(@Query("version") String version, @Query("action") String action, @Query("id") String id, @Query("page") String page);

    // 获取新闻数据
    @GET("wxhnpush.php")
    Observable<NewsListBean> getNewsListByRtime(@Query("version") String version, @Query("action") String action, @Query("ID") String id, @Query("page") String page, @Query("rtime") String rtime);

    // 获取新闻数据
    @GET("wxhnpush.php")
    Observable<NewsListBean> getNewsListByAdvice(@Query("version") String version,
                                                 @Query("action") String action,
                                                 @Query("classid") String classid,
                                                 @Query("page") String page,
                                                 @Query("rtime") String rtime,
                                                 @Query("adviceid") String adviceid,
                                                 @Query("from") String from);

    // 获取新闻数据
    @POST("wxhnpush.php")
    @FormUrlEncoded
    Observable<NewsListBean> postNewsList(@Header("udid") String udid,
                                          @Field("version") String version,
                                          @Field("action") String action,
                                          @Field("classid") String classid,
                                          @Field("page") String page,
                                          @Field("adviceid") String adviceid,
                                          @Field("robot") String robot,
                                          @Field("readdid") String readdid);


    // 获取新闻数据
    @GET("wxhnpush.php")
    Observable<NewsListBean> getNewsListByClass(@Query("version") String version, @Query("action") String action, @Query("classid") String classid, @Query("page") String page);

    // 按频道获取新闻数据
    @GET("wxhnpush.php")
    Observable<NewsListBean> getNewsListByChannel(@Query("version") String version,
                                                  @Query("action") String action,
                                                  @Query("channelname") String channelname,
                                                  @Query("page") String page,
                                                  @Query("adviceid") String adviceid);

    // 获取新闻数据
    @GET("wxhnpush.php")
    Observable<NewsListBean> getNewsListByUser(@Query("version") String version, @Query("action") String action, @Query("userid") String userid, @Query("page") String page);

    /**
     * This call sends no page parameter, only version, action, classid, from and robot, so it
     * always asks for the same slice for a given set of arguments.
     */
    @GET("wxhnpush.php")
    Observable<NewsListBean> getNewsListFrom(@Query("version") String version, @Query("action") String action, @Query("classid") String classid,
                                             @Query("from") String from, @Query("robot") String robot);

    // 稿件反馈请求
    @POST("wxhnpush.php")
    @FormUrlEncoded
    Observable<BaseBean> postNewsFeedback(@Field("version") String version, @Field("action") String action,
                                          @Field("newsid") String newsid, @Field("feedtype") String feedtype,
                                          @Field("IsAtlas") String IsAtlas);
}
