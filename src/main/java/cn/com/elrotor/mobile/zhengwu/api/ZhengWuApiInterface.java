/*
 * Declares the module's Retrofit endpoints as paths relative to the base URL of the Retrofit
 * instance that builds the proxy. Most queries take a map so callers can add optional keys. The
 * comment and post uploads return a Call that the caller executes synchronously. Every other
 * method returns an RxJava Observable, which sends the request when it is subscribed. Methods
 * marked form-encoded send their fields in the request body instead of the URL.
 */
package cn.com.elrotor.mobile.zhengwu.api;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.zhengwu.bean.wenzheng.WZTypePackage;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.AppentrancePackage;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.WZPackage;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.WZServicePackage;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.WenZhengTypePackage;

import cn.com.elrotor.mobile.common.beans.subcolumn.SubColumnPackage;
import io.reactivex.Observable;

import java.util.Map;

import model.services.ServicePackage;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ZhengWuApiInterface {

    @GET("zhengwu/getservice")
    Observable<ServicePackage> getZhengwuServices(@QueryMap Map<String, String> queryMap);

    @GET("minsheng/getservice")
    Observable<ServicePackage> getMinshengServices(@QueryMap Map<String, String> queryMap);

    @GET("service/getlist")
    Observable<WZServicePackage> getServiceList(@QueryMap Map<String, String> queryMap);

    /**
     * Shares the "wz/gettypelists" path with getWenZhengTypes below. The two differ only in the
     * class the reply is parsed into.
     */
    @GET("wz/gettypelists")
    Observable<WZTypePackage> getWzTypes(@QueryMap Map<String, String> queryMap);

    @GET("wzcomment/get_wz_info")
    Observable<WZDetailBean> getWzInfo(@Query("id") String id, @Query("appid") String appid);

    @GET("wz/getwzlists")
    Observable<WZPackage> getWzLists(@QueryMap Map<String, String> queryMap);

    /**
     * This is a PUT with a form body, and its "id" field is filled from the parameter named
     * commentId.
     */
    @FormUrlEncoded
    @PUT("wzcomment/wz_thumb")
    Observable<VocBaseResponse> thumbWz(@Field("id") String commentId, @Field("appid") String appId);

    /**
     * Returns a Call rather than an Observable so that ZhengWuApi can execute it synchronously and
     * pass IOException on to its caller.
     */
    @FormUrlEncoded
    @POST("wzcomment/comment_add_unify_upload")
    Call<VocBaseResponse> addComment(@FieldMap Map<String, String> queryMap);

    @FormUrlEncoded
    @POST("wz/postNewUnifyUpload")
    Call<VocBaseResponse> uploadWz(@FieldMap Map<String, String> queryMap);

    @GET("wz/gettypelists")
    Observable<WenZhengTypePackage> getWenZhengTypes(@QueryMap Map<String, String> queryMap);

    @GET("news/getcate")
    Observable<SubColumnPackage> getSubColumns(@QueryMap Map<String, String> queryMap);
    @GET("app/getappentrance")
    Observable<AppentrancePackage> getAppentrances(@QueryMap Map<String, String> queryMap);
}
