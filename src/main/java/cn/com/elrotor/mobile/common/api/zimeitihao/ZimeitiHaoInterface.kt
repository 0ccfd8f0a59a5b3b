/*
 * Declares the Retrofit endpoints for the media section: news and video lists, article content,
 * favourites, comments, account search, following and recommended accounts. Most methods are
 * suspend functions that return a NetworkResponse wrapper, while getH5MediaList, getComments,
 * getRecommendAccounts, getNewsList and getRecommendHome return RxJava Observables.
 * ZimeitiHaoInterfaceInstance.createInterface builds this interface from retrofit when
 * isKotlinCoroutine is true and from retrofit2 otherwise. Retrofit leaves out a @Query or @Field
 * argument that is passed as null, so nullable parameters become optional on the wire.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.beans.NewsListBean
import cn.com.elrotor.mobile.common.beans.XhnFavBaseBean
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeHomeBean
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKePersonalBean
import cn.com.elrotor.mobile.common.commonview.comment.bean.CommentBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ZimeitiHaoInterface {

    //获取头条
    @GET("media/getH5Media")
    suspend fun getH5Media(
            @Query("appid") appId: String?,
            @Query("page") page: String?
    ): NetworkResponse<XhnRmtNewsListBean>

    /**
     * Calls the same endpoint as getH5Media, but parses the response as NewsListBean and returns
     * it as an Observable.
     */
    @GET("media/getH5Media")
    fun getH5MediaList(
            @Query("appid") appId: String?,
            @Query("page") page: String?
    ): Observable<NewsListBean>

    @GET("media/getmedianews")
    suspend fun getMediaNews(
            @Query("appid") appId: String?,
            @Query("uid") uid: String?,
            @Query("page") page: String?
    ): NetworkResponse<XhnRmtNewsListBean>

    //获取视频列表
    @GET("media/news/getvideolistnew")
    suspend fun getVideoList(
            @Query("appid") appid: String?,
            @Query("tid") tid: String?,
            @Query("class_id") classid: String?,
            @Query("page") page: String?
    ): NetworkResponse<XhnRmtNewsListBean>

    @GET("media/news/getcontent")
    suspend fun getNewsContent(
            @Query("tid") tid: String?,
            @Query("appid") appId: String?
    ): NetworkResponse<NewsDetailBeanForRmt>


    /**
     * Also calls media/getH5Media, but sends appid and page as POST form fields instead of query
     * parameters, and parses the result into a paged bean.
     */
    @POST("media/getH5Media")
    @FormUrlEncoded
    suspend fun getH5MediaPage(@Field("appid") appId: String?, @Field("page") page: String?): NetworkResponse<XhnRmtPageNewsListBean>

    /**
     * unsetStore, checkStore and setStore send each map entry as a form field named by its key, so
     * the caller decides which parameters go out.
     */
    @POST("media/user/unset_store")
    @FormUrlEncoded
    suspend fun unsetStore(@FieldMap map: Map<String, String>): NetworkResponse<out VocBaseResponse>


    @POST("media/user/check_store")
    @FormUrlEncoded
    suspend fun checkStore(@FieldMap map: Map<String, String>): NetworkResponse<XhnFavBaseBean>

    @POST("media/user/set_store")
    @FormUrlEncoded
    suspend fun setStore(@FieldMap map: Map<String, String>): NetworkResponse<out VocBaseResponse>

    //添加评论
    @POST("media/comment/save")
    @FormUrlEncoded
    suspend fun saveComment(@FieldMap map: Map<String, String>): NetworkResponse<out VocBaseResponse>

    //回复评论
    @FormUrlEncoded
    @POST("media/comment/reply")
    suspend fun replyComment(@FieldMap map: Map<String, String>): NetworkResponse<out VocBaseResponse>

    /**
     * Both comment updates use PUT with a form-encoded body built from the caller's map.
     */
    @PUT("media/comment/update")
    @FormUrlEncoded
    suspend fun updateComment(@FieldMap map: Map<String, String>): NetworkResponse<out VocBaseResponse>

    @PUT("media/comment/newsupdate")
    @FormUrlEncoded
    suspend fun updateNewsComment(@FieldMap map: Map<String, String>): NetworkResponse<out VocBaseResponse>

    //获取评论列表
    @GET("media/comment/{newsid}")
    fun getComments(@Path("newsid") newsid: String, @QueryMap map: Map<String, String>): Observable<CommentBean>

    //搜索
    @GET("media/accountlist")
    suspend fun searchAccounts(@Query("keywords") keyword: String?, @Query("appid") appid: String?, @Query("page") page: String?): NetworkResponse<XhnHaoSearchResultBean>

    /**
     * Uses the same path as getMyFocus, but puts every parameter in the query string of a bodiless
     * POST and parses the result as PersonalFollowBeanForRmt.
     */
    @POST("media/myfocus")
    suspend fun getPersonalFollows(
            @Query("type") type: String?,
            @Query("page") page: String?,
            @Query("uid") uid: String?,
            @Query("appid") appId: String?
    ):NetworkResponse<PersonalFollowBeanForRmt>

    /**
     * type defaults to "0" when the argument is omitted; passing null explicitly drops the field
     * from the request instead.
     */
    @POST("media/myfocus")
    @FormUrlEncoded
    suspend fun getMyFocus(@Field("appid") appId: String?, @Field("page") page: String?, @Field("type") type: String? = "0"): NetworkResponse<XinHuNanHaoFocusListBean>

    //取消关注/添加关注
    @POST("media/focus")
    @FormUrlEncoded
    suspend fun focusAccount(@Field("appid") appId: String?, @Field("account_id") account_id: String?, @Field("type") type: Int?): NetworkResponse<out VocBaseResponse>

    //获取推荐号
    @GET("media/recaccount")
    fun getRecommendAccounts(@Query("appid") appId: String?, @Query("page") page: String?, @Query("group_id") group_id: String?): Observable<QuXianHaoAccountBean>

    /**
     * The arguments go in the order appid, group_id, page, unlike getRecommendAccounts, which
     * takes appid, page, group_id; all three are Strings, so a swap still compiles.
     */
    @POST("media/recaccount")
    @FormUrlEncoded
    suspend fun getRecommendAccountList(@Field("appid") appId: String?, @Field("group_id") group_id: String?, @Field("page") page: String?): NetworkResponse<XinHuNanHaoFocusListBean>

    //是否关注指定号
    @POST("media/getaccountcheck")
    @FormUrlEncoded
    suspend fun isFocus(@Field("appid") appId: String?, @Field("account_id") account_id: String?, @Field("uid") uid: String? = "0"): NetworkResponse<XinHuNanHaoIsFocusBean>

    /**
     * uid defaults to "0", as it does in isFocus.
     */
    @POST("media/account")
    @FormUrlEncoded
    suspend fun getPersonalAccount(@Field("appid") appId: String?, @Field("account_id") account_id: String?, @Field("uid") uid: String? = "0"): NetworkResponse<XinHuNanHaoPersonalPageBean>

    //获取号内容
    @GET("media/news/getlist")
    suspend fun getAccountNews(
            @Query("appid") appId: String?,
            @Query("account_id") account_id: String?,
            @Query("page") uid: String?,
            @Query("Arttype") type: String?
    ): NetworkResponse<XhnRmtNewsListBean>

    //教育号最新推荐（新闻与模块）
    @GET("media/jyhrecommend")
    suspend fun getJiaoYuHaoRecommendPage(
            @Query("appid") appId: String?,
            @Query("page") page: String?
    ): NetworkResponse<JiaoYuHaoBean>

    //关注页关注列表
    @GET("media/groups")
    suspend fun getFocusHome(@Query("appid") appId: String?): NetworkResponse<XinHuNanHaoFocusHomeBean>


    /**
     * Every query parameter comes from the caller's map.
     */
    @GET("media/newslist")
    fun getNewsList(@QueryMap map: Map<String, String>): Observable<BenKePersonalBean>


    /**
     * Returns one page of the recommendation home as an Observable of BenKeHomeBean.
     */
    @GET("media/reccommend")
    fun getRecommendHome(@Query("appid") appid: String?,
                     @Query("page") page: String?
    ): Observable<BenKeHomeBean>
}
