/*
 * Builds parameter maps for search requests and hands them to Retrofit services created by
 * ApixhncloudApi or TsApi. Each method starts from a shared base map, adds its own keys, and
 * subscribes the caller's observer to the resulting Observable, so results and errors reach the
 * caller only through that observer.
 */
package cn.com.elrotor.mobile.xhnsearch.api;

import android.text.TextUtils;

import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.network.xhn.TsApi;
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi;
import cn.com.elrotor.mobile.xhnsearch.api.beans.WZPackage;
import cn.com.elrotor.mobile.xhnsearch.api.beans.XWSearchResultBean;

import io.reactivex.Observer;

import java.util.Map;

public final class SearchApi {

    /**
     * 只组装请求参数，不发起请求，observer 不会被回调
     */
    public static void searchNews(int page, String key, String search_type, Observer<NewsListBean> observer) {
        Map<String, String> map = ApixhncloudApi.getAppIdParams();
        map.put("word", key);
        // Callers pass a zero-based page and the server gets it one-based, so page 0 is sent as
        // "1".
        map.put("page", "" + (page + 1));
        map.put("search_type", search_type);
    }


    public static void searchWenzheng(int page, String rtime, String keyword, Observer<WZPackage> observer) {
        Map<String, String> map = ApixhncloudApi.getAppIdParams();
        map.put("keyword", keyword);
        map.put("page", "" + (page + 1));
        map.put("rtime", String.valueOf(rtime));
		// The wz list request is made when the observer subscribes; the response is parsed into
		// WZPackage.
		ApixhncloudApi.createService6(XhnCloudSearchApiInterface.class).getWzList(map).subscribe(observer);
    }

    /**
     * 资讯搜索
     */
    public static void searchTs(int page, String keyword, Observer<XWSearchResultBean> observer) {
        Map<String, String> map = TsApi.getCommonParams();
        map.put("op", "search");
        map.put("keyword", keyword);
        // Unlike the other methods, the page is sent unchanged, so page 0 is sent as "0".
        map.put("page", "" + page);
        TsApi.createService2(TsSearchApiInterface.class).search(map).subscribe(observer);
    }

    public static void searchNewsByTime(int page, String rtime, String keyword, String sTime, String eTime, Observer<NewsListBean> observer) {
        Map<String, String> map = ApixhncloudApi.getAppIdParams();
        map.put("keyword", keyword);
        map.put("page", "" + (page + 1));
        map.put("rtime", String.valueOf(rtime));
        // TextUtils.isEmpty treats both null and "" as empty; the time range is sent only when
        // both ends are given, so a lone sTime or eTime is dropped too.
        if (!TextUtils.isEmpty(sTime) && !TextUtils.isEmpty(eTime)) {
            map.put("sTime", sTime);
            map.put("eTime", eTime);
        }
        ApixhncloudApi.createService6(XhnCloudSearchApiInterface.class).searchNews(map).subscribe(observer);
    }

}
