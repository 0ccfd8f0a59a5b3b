/*
 * A Retrofit interface that fetches app configuration. Each entry of the passed map is sent as a
 * query parameter.
 */
package cn.com.elrotor.mobile.common.api;

import cn.com.elrotor.mobile.common.beans.AppConfigBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface XhnCloudNewsListApiInterface {

    // 获取应用信息
    @GET("app/getinfo")
    Observable<AppConfigBean> getAppInfo(@QueryMap Map<String, String> map);
}
