/*
 * Declares the Retrofit endpoints for the xiangwen module. Every method posts to the same relative
 * path "api.php", so nothing in the path tells the calls apart; only the parameters sent and the
 * response type differ. The upload and form-submit methods return a Retrofit Call that the caller
 * must enqueue or execute. The rest return RxJava Observables, which send the request when
 * subscribed.
 */
package cn.com.elrotor.mobile.xhnnews.xiangwen.api;

import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.xhnnews.xiangwen.bean.XWAreaPackage;
import cn.com.elrotor.mobile.xhnnews.xiangwen.bean.XWDetailPackage;
import cn.com.elrotor.mobile.xhnnews.xiangwen.bean.XWMainPackage;
import cn.com.elrotor.mobile.xhnnews.xiangwen.bean.XWMyplPackage;
import cn.com.elrotor.mobile.xhnnews.xiangwen.bean.XWMyztPackage;
import cn.com.elrotor.mobile.xhnnews.xiangwen.bean.XWPinglunPackage;
import cn.com.elrotor.mobile.xhnnews.xiangwen.bean.XWTypePackage;
import cn.com.elrotor.mobile.xhnnews.xiangwen.bean.XWUploadImageBean;
import cn.com.elrotor.mobile.xhnnews.xiangwen.bean.XWZanPackage;
import cn.com.elrotor.mobile.xhnnews.xiangwen.bean.XWlistPackage;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 相文模块接口类
 */
public interface XWApiInterface {

    /**
     * The options map becomes URL query parameters, and the file is sent unchanged as the raw
     * request body rather than as form fields.
     */
    @POST("api.php")
    Call<XWUploadImageBean> uploadImage(@QueryMap Map<String, String> options, @Body RequestBody file);

    /**
     * Returns a plain Call, so nothing is sent until the caller runs it; the map entries are sent
     * form-encoded.
     */
    @POST("api.php")
    @FormUrlEncoded
    Call<BaseBean> submitForm(@FieldMap Map<String, String> options);

    /**
     * Each form-encoded Observable method sends its map entries as POST form fields and emits the
     * parsed response package.
     */
    @POST("api.php")
    @FormUrlEncoded
    Observable<XWDetailPackage> fetchDetail(@FieldMap Map<String, String> options);

    /**
     * Same request shape as the detail call, parsed into a type package.
     */
    @POST("api.php")
    @FormUrlEncoded
    Observable<XWTypePackage> fetchTypes(@FieldMap Map<String, String> options);
    //专题列表
    @POST("api.php")
    @FormUrlEncoded
    Observable<XWMyztPackage>  fetchMyZt(@FieldMap Map<String, String>options);
    //首页
    @POST("api.php")
    @FormUrlEncoded
    Observable<XWMainPackage> fetchMain(@FieldMap Map<String, String> options);
    //个人评论列表
    @POST("api.php")
    @FormUrlEncoded
    Observable<XWMyplPackage> fetchMyPl(@FieldMap Map<String, String> options);
    //相文列表
    @POST("api.php")
    @FormUrlEncoded
    Observable<XWlistPackage> fetchList(@FieldMap Map<String, String> options);
    //评论列表
    @POST("api.php")
    @FormUrlEncoded
    Observable<XWPinglunPackage> fetchComments(@FieldMap Map<String, String> options);
    //点赞
    @POST("api.php")
    @FormUrlEncoded
    Observable<XWZanPackage> fetchLike(@FieldMap Map<String, String> options);
    //相文地区列表
    @POST("api.php")
    @FormUrlEncoded
    Observable<XWAreaPackage> fetchArea(@FieldMap Map<String, String> options);
}
