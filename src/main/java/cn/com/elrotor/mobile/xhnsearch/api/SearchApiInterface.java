/*
 * Declares Retrofit endpoints for media search and push news, resolved against the base URL of
 * whichever Retrofit instance creates this interface.
 */
package cn.com.elrotor.mobile.xhnsearch.api;

import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.xhnsearch.benshipin.bean.BenKeSearchBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Both media search methods hit the same path: searchMedia fixes three named query keys and
 * returns an Observable, while searchMediaCall takes any keys and returns a Call that the caller
 * must execute or enqueue.
 */
public interface SearchApiInterface {
    /**
     * 媒体搜索接口
     *
     * @param appId        appId
     * @param word         关键字
     * @param page         当前页数
     * @return Observable<BenKeSearchBean>
     */
    @GET("bsp/searchMedia")
    Observable<BenKeSearchBean> searchMedia(@Query("appid") String appId, @Query("word") String word, @Query("page") String page);

    /**
     * 媒体搜索接口
     *
     * @param map 参数
     * @return Call<BenKeSearchBean>
     */
    @GET("bsp/searchMedia")
    Call<BenKeSearchBean> searchMediaCall(@QueryMap Map<String, String> map);

    /**
     * Every map entry becomes a URL query parameter; Retrofit throws if the map holds a null
     * value.
     */
    @GET("wxhnpush.php")
    Observable<NewsListBean> getPushNews(@QueryMap Map<String, String> map);

}
