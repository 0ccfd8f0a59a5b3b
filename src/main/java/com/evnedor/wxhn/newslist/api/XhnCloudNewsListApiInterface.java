/*
 * Declares one Retrofit GET to news/getlist that sends appid, classid and from and emits a
 * NewsListBean.
 */
package com.evnedor.wxhn.newslist.api;

import cn.com.elrotor.mobile.common.beans.NewsListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface XhnCloudNewsListApiInterface {

    @GET("news/getlist")
    Observable<NewsListBean> getNewsList(@Query("appid") String appid, @Query("classid") String classid, @Query("from") String from);

}
