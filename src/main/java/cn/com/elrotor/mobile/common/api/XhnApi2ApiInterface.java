/*
 * A Retrofit interface with one parameterless GET that returns the hot search word list as an
 * Observable.
 */
package cn.com.elrotor.mobile.common.api;

import cn.com.elrotor.mobile.common.basicdata.hotsearch.HotSearchListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface XhnApi2ApiInterface {
    @GET("v5/xhnhotword/lists")
    Observable<HotSearchListBean> getHotSearchList();
}
