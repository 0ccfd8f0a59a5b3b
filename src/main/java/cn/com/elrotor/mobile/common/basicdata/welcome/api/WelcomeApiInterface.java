/*
 * Retrofit declarations of the two welcome GET endpoints; each sends the given map as query
 * parameters and emits a CloudWelcomeBean through an RxJava Observable.
 */
package cn.com.elrotor.mobile.common.basicdata.welcome.api;

import cn.com.elrotor.mobile.common.basicdata.welcome.bean.cloud.CloudWelcomeBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface WelcomeApiInterface {

	@GET("v5/app/getstart")
	Observable<CloudWelcomeBean> getWelcomeV5(@QueryMap Map<String, String> params);

	@GET("app/getstart")
	Observable<CloudWelcomeBean> getWelcome(@QueryMap Map<String, String> params);
}
