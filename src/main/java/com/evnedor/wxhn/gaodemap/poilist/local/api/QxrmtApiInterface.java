/*
 * Retrofit GET endpoint for the store list, with appId, the category (sent as serviceId) and the
 * page number all passed as query strings, returning an RxJava Observable of LocalPoiBean.
 */
package com.evnedor.wxhn.gaodemap.poilist.local.api;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QxrmtApiInterface {

    @GET("minsheng/storeList")
    Observable<LocalPoiBean> fetchStoreList(
            @Query("appId") String appId,
            @Query("serviceId") String category,
            @Query("page") String pageIndex);

}
