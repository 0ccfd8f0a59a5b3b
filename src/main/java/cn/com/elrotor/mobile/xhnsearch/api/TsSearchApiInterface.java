/*
 * Declares the Retrofit endpoint that SearchApi.searchTs posts to.
 */
package cn.com.elrotor.mobile.xhnsearch.api;

import cn.com.elrotor.mobile.xhnsearch.api.beans.XWSearchResultBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TsSearchApiInterface {

	/**
	 * FieldMap requires FormUrlEncoded; each map entry becomes a form field in the POST body, not
	 * a query parameter.
	 */
	@FormUrlEncoded
	@POST("api.php")
	Observable<XWSearchResultBean> search(@FieldMap Map<String, String> map);
}
