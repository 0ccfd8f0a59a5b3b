package com.evnedor.wxhn.newslist.recommendedVideos;

import cn.com.elrotor.mobile.common.beans.NewsListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Both endpoints return NewsListBean, so responses share the news list parsing.
 */
public interface CgiVideosApiInterface {
    //获取视频列表
    @GET("news/getvideolistnew")
    Observable<NewsListBean> getVideoList(@Query("appid") String app_id, @Query("tid") String columnIds, @Query("page") String pageNumber);

    /**
     * 接口说明：新闻推荐、相关新闻
     *
     * @param version  版本号
     * @param action   接口动作，如 get_tui_list
     * @param id       文章ID
     * @param page     页码
     * @param rtime    刷新时间
     * @param adviceid 新闻列表ID
     * @param from     新闻来源
     */
    @GET("wxhnpush.php")
    Observable<NewsListBean> getPushList(@Query("version") String version, @Query("action") String action,
                                          @Query("id") String id, @Query("page") String page,
                                          @Query("rtime") String rtime, @Query("adviceid") String adviceid,
                                          @Query("from") String from);
}
