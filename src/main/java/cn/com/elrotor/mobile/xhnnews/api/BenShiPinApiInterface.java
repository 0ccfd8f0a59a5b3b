/*
 * Retrofit declaration of a GET to news/hotRankList. The caller supplies every query parameter in
 * a map and receives an RxJava Observable of BenHot24Bean.
 */
package cn.com.elrotor.mobile.xhnnews.api;

import cn.com.elrotor.mobile.xhnnews.Hot24News.benshipin.bean.BenHot24Bean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface BenShiPinApiInterface {

    @GET("news/hotRankList")
    Observable<BenHot24Bean> getHotRankList(@QueryMap Map<String, String> queryMap);

}
