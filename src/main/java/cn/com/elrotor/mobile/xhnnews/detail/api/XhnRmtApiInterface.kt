package cn.com.elrotor.mobile.xhnnews.detail.api

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.NewsDetailBeanForRmt
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsListBean
import cn.com.elrotor.mobile.common.beans.XhnFavBaseBean
import cn.com.elrotor.mobile.xhnnews.detail.bean.DetailTextBeanForXhnRmt
import cn.com.elrotor.mobile.xhnnews.detail.bean.NewsRelatedForRmt
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 功能：改稿子中枢rmtapi的接口类
 */
interface XhnRmtApiInterface {

    /**
     * 获取推荐文章的列表
     * @rmtapi: v5/news/related
     * @param tid            中台文章id
     * @param appId          分配给app的id
     */
    @GET("v5/news/related")
    suspend fun getRelatedNews(
            @Query("tid") tid: String?,
            @Query("appid") appId: String?
    ): NetworkResponse<NewsRelatedForRmt>

    /**
     * 获取新闻详情内容
     * @rmtapi: v5/news/getcontent
     * @method：get
     * 参数类型
     * string tid  文章中台id必须
     * string appid  中台分配的appid 必须
     * string class_id 中台栏目id
     */
    @GET("v5/news/getcontent")
    suspend fun getNewsContent(
            @Query("tid") tid: String?,
            @Query("appid") appId: String?,
            @Query("class_id") class_id: String?
    ): NetworkResponse<NewsDetailBeanForRmt>

    //按照参数获取文章详情
    @GET("v5/news/get_news_text")
    suspend fun getNewsText(
            @Query("tid") tid: String?,
            @Query("appid") appid: String?
    ): NetworkResponse<DetailTextBeanForXhnRmt>

    //查询当前用户是否收藏该推文
    @FormUrlEncoded
    @POST("v5/user/check_store")
    suspend fun checkStore(@FieldMap params: Map<String, String>): NetworkResponse<XhnFavBaseBean>

    //收藏
    @FormUrlEncoded
    @POST("v5/user/set_store")
    fun setStore(@FieldMap params: Map<String, String>): Observable<VocBaseResponse>?

    //取消收藏
    @FormUrlEncoded
    @POST("v5/user/unset_store")
    fun unsetStore(@FieldMap params: Map<String, String>): Observable<VocBaseResponse>?

    /**
     * @param id             中台推送id
     * @param appId          分配给app的id
     * @param timestamp      时间戳
     */
    @GET("v5/xhnpushmanage/getPushList")
    suspend fun getPushList(
            @Query("id") id: String?,
            @Query("appid") appId: String?,
            @Query("timestamp") timestamp: String?
    ): NetworkResponse<XhnRmtNewsListBean>
}
