/*
 * Retrofit declaration for a GET to topic/index. All query parameters come in as one map, and the
 * body is parsed as an XhnCloudZhuantiPackage.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.api;

import cn.com.elrotor.mobile.xhnnews.zhuanti.bean.XhnCloudZhuantiPackage;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ApixhncloudZhuantiApiInterface {

    @GET("topic/index")
    Observable<XhnCloudZhuantiPackage> loadTopicIndex(@QueryMap Map<String, String> map);
}
