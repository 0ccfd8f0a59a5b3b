package cn.com.elrotor.mobile.common.api;

import cn.com.elrotor.mobile.common.api.beans.AppPointsInfoResponseData;
import cn.com.elrotor.mobile.common.api.beans.AppScanCheckResultData;
import cn.com.elrotor.mobile.common.api.beans.PointsInfoResponseData;
import cn.com.elrotor.mobile.common.api.beans.PointsResponseData;
import cn.com.elrotor.mobile.common.api.beans.TodaySignResponseData;
import cn.com.elrotor.mobile.common.api.beans.UnReadNumData;
import cn.com.elrotor.mobile.common.basicdata.appinfo.AppInfoBean;
import cn.com.elrotor.mobile.common.basicdata.usergrow.cloudpayment.CloudPaymentItem;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 用户成长接口
 */
public interface UserGrowApiInterface {


    //获取消息未读数
    @GET("/usergrow/api/{version}/message/unReadNum")
    Observable<UnReadNumData> getUnReadNum(
            @Path("version") String version,
            @Query("appid") String appId,
            @Query("token") String oauth_token);


    /**
     * 用户赚取或消耗积分
     * @param points_rule_id 积分规则id
     */
    @FormUrlEncoded
    @POST("/usergrow/api/{version}/points/")
    Observable<PointsResponseData> postPoints(@Path("version") String version,
                                              @Field("oauth_token") String oauth_token,
                                              @Field("appid") String appId,
                                              @Field("points_rule_id") String points_rule_id,
                                              @Field("article") String article,
                                              @Field("class_id") String classId,
                                              @Field("news_id") String newsId);


    /**
     * 获取应用配置
     */
    @GET("usergrow/api/{version}/config/appConfig")
    Observable<AppInfoBean> getAppConfig(@Path("version") String version, @QueryMap Map<String, String> map);


    //豆子有效数、规则数
    @GET("/usergrow/api/{version}/points/pointsUser")
    Observable<PointsInfoResponseData> getPointsUser(@Path("version") String version,
                                                     @Query("oauth_token") String oauth_token,
                                                     @Query("appid") String appId);


    /**
     * 检查扫码地址是否合法
     */
    @FormUrlEncoded
    @POST("/usergrow/api/{version}/apps/checkScanUrl")
    Observable<AppScanCheckResultData> checkScanUrl(
            @Path("version") String version,
            @Field("appid") String appId,
            @Field("url") String url);


    /**
     * 获取豆子相关信息
     */
    @GET("/usergrow/api/{version}/points/appPointsInfo")
    Observable<AppPointsInfoResponseData> getAppPointsInfo(@Path("version") String version, @Query("appid") String appId);


    /**
     * 获取今日签到数据
     */
    @GET("/usergrow/api/{version}/points/sign")
    Observable<TodaySignResponseData> getTodaySign(@Path("version") String version,
                                                   @Query("oauth_token") String oauth_token,
                                                   @Query("appid") String appId);


    /**
     * 获取云支付商品
     */
    @FormUrlEncoded
    @POST("/usergrow/api/{version}/ceb/cloudPayment/item")
    Observable<CloudPaymentItem> getCloudPaymentItem(@Path("version") String version,
                                                       @Field("oauth_token") String oauth_token,
                                                       @Field("appid") String appId,
                                                       @Field("itemCode") String itemCode);

}
