package com.evnedor.wxhn.newslist.api;

import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.network.beans.BaseBean;

import com.evnedor.wxhn.newslist.newslistfragment.model.beans.LocalPoiBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * 平台云上新闻列表
 */
public interface QxrmtApiInterface {

    //获取推送列表
    @GET("push/getlist")
    Observable<NewsListBean> getPushList(@Query("appid") String appid, @Query("page") String page);

    //获取领导新闻列表
    @GET("leader/getleadernews")
    Observable<NewsListBean> getLeaderNews(@Query("appid") String appid, @Query("leader_id") String leader_id, @Query("page") String page);

    //获取话题列表
    @GET("topic/getList")
    Observable<NewsListBean> getTopicList(@Query("appid") String appid, @Query("classid") String classid, @Query("from") String from, @Query("page") String page);

    //获取新闻列表
    @GET("news/getlist")
    Observable<NewsListBean> getNewsListByClasses(@Query("appid") String appid, @Query("classids") String classids, @Query("classid") String classid, @Query("page") String page, @Query("rtime") String rtime, @Query("from") String from);

    //获取门店列表 minsheng/storeList
    @GET("minsheng/storeList")
    Observable<LocalPoiBean> getStoreList(@Query("appId") String appid, @Query("serviceId") String classid, @Query("page") String page);

    //增加视频点击数
    @FormUrlEncoded
    @POST("news/addvideohits")
    Observable<BaseBean> addVideoHits(@FieldMap Map<String, String> map);

    //点赞、点踩 comment/newsupdate
    @FormUrlEncoded
    @PUT("comment/newsupdate")
    Observable<BaseBean> updateNewsComment(@FieldMap Map<String, String> map);

}
