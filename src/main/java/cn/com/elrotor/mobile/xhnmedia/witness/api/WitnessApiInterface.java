/*
 * Declares the short-video endpoints as Retrofit methods returning RxJava Observables; each is a
 * form-encoded POST whose map entries become the body fields. Most operations come as a v5/ path
 * and an unversioned path, and WitnessApi picks the service and the method. Relative paths are
 * appended to the service's base URL path, while the two that start with "/" resolve from the host
 * root.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.api;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.xhnmedia.witness.beans.ChannelListBean;
import cn.com.elrotor.mobile.xhnmedia.witness.beans.WitnessVideoListBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * List and search calls parse into WitnessVideoListBean, navigation and category calls into
 * ChannelListBean, and delete, add and dislike calls into VocBaseResponse. Each subscription to a
 * returned Observable sends the request again.
 */
public interface WitnessApiInterface {
    /**
     * v5小视频列表接口
     */

    @POST("v5/shortvideo/getList")
    @FormUrlEncoded
    Observable<WitnessVideoListBean> fetchVideoList(@FieldMap Map<String, String> params);
    /**
    * v5搜索用户
    */
    @POST("v5/shortvideo/searchUser")
    @FormUrlEncoded
    Observable<WitnessVideoListBean> searchUsers(@FieldMap Map<String, String> params);

    /**
    * v5获取我的视频列表
    */
    @POST("v5/shortvideo/myList")
    @FormUrlEncoded
    Observable<WitnessVideoListBean> fetchMyVideoList(@FieldMap Map<String, String> params);

    /**
     * 小视频列表接口
     */
    @POST("shortvideo/getList")
    @FormUrlEncoded
    Observable<WitnessVideoListBean> fetchVideoListLegacy(@FieldMap Map<String, String> params);

    /**
    * 获取视频导航
    */
    @POST("shortvideo/shortVideoNav")
    @FormUrlEncoded
    Observable<ChannelListBean> fetchVideoNavLegacy(@FieldMap Map<String, String> map);

    /**
     * 小新云视频导航
     */

    @POST("/v5/shortvideo/shortVideoNav")
    @FormUrlEncoded
    Observable<ChannelListBean> fetchVideoNav(@FieldMap Map<String, String> params);

    /**
    * 删除v5视频
    */
     @POST("v5/shortvideo/delShortVideo")
     @FormUrlEncoded
     Observable<VocBaseResponse> deleteVideo(@FieldMap Map<String, String> params);




    /**
     * 视频不喜欢
     */
    @POST("shortvideo/shortVideoDislike")
    @FormUrlEncoded
    Observable<VocBaseResponse> dislikeVideo(@FieldMap Map<String, String> params);

    /**
     * 获取我的视频列表
     */
    @POST("shortvideo/myList")
    @FormUrlEncoded
    Observable<WitnessVideoListBean> fetchMyVideoListLegacy(@FieldMap Map<String, String> params);

    /**
     * 小视频列表分类
     */
    @POST("shortvideo/getCategory")
    @FormUrlEncoded
    Observable<ChannelListBean> fetchCategories(@FieldMap Map<String, String> map);

    /**
    * 删除视频
    */
    @POST("shortvideo/delShortVideo")
    @FormUrlEncoded
    Observable<VocBaseResponse> deleteVideoLegacy(@FieldMap Map<String, String> params);

    /**
     * v5视频投稿
     */
    @POST("v5/shortvideo/addShortVideo")
    @FormUrlEncoded
    Observable<VocBaseResponse> addVideo(@FieldMap Map<String, String> map);

    /**
     * 小新云小视频列表分类
     */
    @POST("/v5/shortvideo/getCategory")
    @FormUrlEncoded
    Observable<ChannelListBean> fetchCategoriesV5(@FieldMap Map<String, String> map);

    /**
     * 搜索用户
     */
    @POST("shortvideo/searchUser")
    @FormUrlEncoded
    Observable<WitnessVideoListBean> searchUsersLegacy(@FieldMap Map<String, String> params);

    /**
     * v5不喜欢视频
     */

    @POST("v5/shortvideo/shortVideoDislike")
    @FormUrlEncoded
    Observable<VocBaseResponse> dislikeVideoV5(@FieldMap Map<String, String> map);


    /**
     * 视频投稿
     */
    @POST("shortvideo/addShortVideo")
    @FormUrlEncoded
    Observable<VocBaseResponse> addVideoLegacy(@FieldMap Map<String, String> map);

}
