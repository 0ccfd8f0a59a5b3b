/*
 * Retrofit service that declares the store-info GET, sends appId and id as query parameters and
 * emits the parsed reply as an RxJava Observable.
 */
package com.evnedor.wxhn.gaodemap.api;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QxrmtApiInterface {

    @GET("minsheng/storeInfo")
    Observable<LocalPoiDetailBean> getStoreInfo(@Query("appId") String appId, @Query("id") String id);

}
