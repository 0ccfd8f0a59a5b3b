/*
 * Declares the live-video HTTP endpoints as a Retrofit service, where each call returns an RxJava
 * Observable of its response bean. The four GET calls send the map as query parameters, while
 * getMyBspList posts the same kind of map as form-encoded fields.
 */
package cn.com.elrotor.mobile.xhnmedia.live.api;

import cn.com.elrotor.mobile.xhnmedia.benshipin.baoliao.bean.BenBaoLiaoListBean;
import cn.com.elrotor.mobile.xhnmedia.live.bean.VideoLiveHomeBean;
import cn.com.elrotor.mobile.xhnmedia.live.bean.VideoLivingBean;
import cn.com.elrotor.mobile.xhnmedia.live.bean.benshipin.BenVideoLivingBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Paths are relative, so the base URL comes from the Retrofit instance that creates this
 * interface.
 */
public interface LiveApiInterface {
    /*
    * 获取直播首页数据
    * */
    @GET("v5/xhnlive/liveLists")
    Observable<VideoLiveHomeBean> getLiveHome(@QueryMap Map<String, String> map);

    /*
    * 查询直播列表
    * */
    @GET("v5/xhnlive/lists")
    Observable<VideoLivingBean> getLiveLists(@QueryMap Map<String, String> map);

    //回顾&&预告直播列表
    @GET("v5/xhnlive/preLists")
    Observable<VideoLivingBean> getPreLists(@QueryMap Map<String, String> map);

    //本视频预告直播
    @GET("bsp/getbsplist")
    Observable<BenVideoLivingBean> getBspList(@QueryMap Map<String, String> map);

    //本视频我的爆料
    @FormUrlEncoded
    @POST("tougao/myBspList")
    Observable<BenBaoLiaoListBean> getMyBspList(@FieldMap Map<String, String> map);
}
