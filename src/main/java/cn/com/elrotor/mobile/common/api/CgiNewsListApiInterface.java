/*
 * A Retrofit interface with one GET call that fetches sub-class channel tags for an app id,
 * wrapped in an RxJava Observable.
 */
package cn.com.elrotor.mobile.common.api;

import cn.com.elrotor.mobile.common.basicdata.channeltag.ChannelTagListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CgiNewsListApiInterface {
    @GET("v5/app/get_sub_class")
    Observable<ChannelTagListBean> getSubClasses(@Query("appid") String appId);
}
