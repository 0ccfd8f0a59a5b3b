/*
 * Builds the query for one topic and starts the request. It adds classid and from to the map
 * returned by ApixhncloudApi.getAppIdParams, then subscribes the caller's observer.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.api;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi;
import cn.com.elrotor.mobile.xhnnews.zhuanti.bean.XhnCloudZhuantiPackage;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.Map;

public class ZhuantiApi {
    public static void requestTopic(String zhuantiId, Observer<VocBaseResponse> o, String from) {
        Map<String, String> map = ApixhncloudApi.getAppIdParams();
        map.put("classid", zhuantiId);
        map.put("from", from);
        Observable<XhnCloudZhuantiPackage> observable = ApixhncloudApi.createService6(ApixhncloudZhuantiApiInterface.class).loadTopicIndex(map);
        // A null observable means no request was made, and in that case the observer is never
        // called.
        if (observable != null) {
            observable.subscribe(o);
        }

    }
}
