/*
 * Retrofit endpoints that each return an RxJava Observable. Two GETs go to app/getmenu and yield
 * DingyueListBean: one takes a free query map, the other builds the appid and type parameters
 * itself. A third GET, news/getcate, returns a channel's subchannels as SubColumnPackage.
 */
package cn.com.elrotor.mobile.xhnnews.api;

import cn.com.elrotor.mobile.xhnnews.column.subcolumn.SubColumnPackage;
import cn.com.elrotor.mobile.xhnnews.main.news.DingyueListBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface QxrmtApiInterface {

    /**
     * 栏目列表接口
     */
    @GET("app/getmenu")
    Observable<DingyueListBean> getMenu(@QueryMap Map<String, String> queryMap);

    /**
     * 查询子频道
     */
    @GET("news/getcate")
    Observable<SubColumnPackage> getCategories(@QueryMap Map<String, String> queryMap);

    @GET("app/getmenu")
    Observable<DingyueListBean> getMenuByAppId(@Query("appid") String appid, @Query("type") String type);

}
