/*
 * Declares Retrofit endpoints for news and wz list searches, each sending the whole parameter map
 * as query parameters.
 */
package cn.com.elrotor.mobile.xhnsearch.api;

import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.xhnsearch.api.beans.WZPackage;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface XhnCloudSearchApiInterface {
	/**
	 * 新闻搜索接口
	 *
	 * @param map 请求参数
	 * @return NewsListBean
	 */
	@GET("news/getsearch")
	Observable<NewsListBean> searchNews(@QueryMap Map<String, String> map);
	
	/**
	 * Used by SearchApi.searchWenzheng, with results parsed into WZPackage.
	 */
	@GET("wz/getwzlists")
	Observable<WZPackage> getWzList(@QueryMap Map<String, String> map);
}
