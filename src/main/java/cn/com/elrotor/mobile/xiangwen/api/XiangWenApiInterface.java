/*
 * Declares the Retrofit calls for question lists, news and question comments, favourites, counts,
 * areas, search and message tag types, each returning an RxJava Observable of a response bean.
 * Every parameter is a String, so page numbers and ids travel as text, and the compiler will not
 * catch two arguments passed in the wrong order. Most calls carry the login token as an authToken
 * query or form field rather than a header. getRealms, getAreas, searchQuestions and getCityTypes
 * send no token, and getMessageTagTypes names it token. GET calls send query parameters, plus a
 * version path segment for the tag-type call, while every POST is form-encoded and puts its
 * arguments in the body.
 */
package cn.com.elrotor.mobile.xiangwen.api;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.basicdata.comment.XiangWenAddCommentBean;
import cn.com.elrotor.mobile.common.basicdata.comment.XiangWenCommentBean;
import cn.com.elrotor.mobile.xiangwen.api.beans.ReporterActionBean;
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenChannelIndexBean;
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenCityTypeBean;
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenCommentNumBean;
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenFollowBean;
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenHomeBean;
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenInteractBean;
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenMessageBean;
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenRealmBean;
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenRegionBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * All paths except the tag-type one are relative, so they are appended to the base URL's path, and
 * Retrofit requires that base URL to end in '/'.
 */
public interface XiangWenApiInterface {

    /**
     * The leading slash makes this path absolute: Retrofit resolves it against the base URL's host
     * and drops any path the base URL has, unlike the relative paths below. The version value is
     * substituted into the path and URL-encoded.
     */
    @GET("/usergrow/api/{version}/message/tagType")
    Observable<XiangWenMessageBean> getMessageTagTypes(@Path("version") String version,
                                                       @Query("appid") String appid,
                                                       @Query("message_type_id") String message_type_id,
                                                       @Query("token") String token);

    /**
     * Takes the same five query parameters, in the same order, as getQuestions, but calls
     * listArea; realmId is sent as hangye and replyState as isReply. A null argument drops that
     * parameter from the URL, because Retrofit skips null query values.
     */
    @GET("xw/question/listArea")
    Observable<XiangWenHomeBean> getAreaQuestions(@Query("page") String page,
                                                  @Query("areaId") String areaId,
                                                  @Query("hangye") String realmId,
                                                  @Query("isReply") String replyState,
                                                  @Query("authToken") String authToken);

    // 问政列表
    @GET("xw/question/listQue")
    Observable<XiangWenHomeBean> getQuestions(@Query("page") String page,
                                              @Query("areaId") String areaId,
                                              @Query("hangye") String realmId,
                                              @Query("isReply") String replyState,
                                              @Query("authToken") String authToken);

    /**
     * getRealms and getRealmDetails below call the same hangye endpoint with cid. The second one
     * also sends authToken and parses the reply as CustomerProtectionTypeBean, a list of id/name
     * pairs, instead of XiangWenRealmBean.
     */
    @GET("xw/question/hangye")
    Observable<XiangWenRealmBean> getRealms(@Query("cid") String cid);

    //    返回 CustomerProtectionType
    @GET("xw/question/hangye")
    Observable<CustomerProtectionTypeBean> getRealmDetails(@Query("cid") String cid, @Query("authToken") String authToken);

    /**
     * Unlike getAreaQuestions and getQuestions, this method takes realmId first and page second.
     * Code copied from those methods must reorder its arguments, because all are Strings and a
     * mix-up still compiles.
     */
    @GET("xw/question/listConsume")
    Observable<XiangWenHomeBean> getConsumeList(@Query("hangye") String realmId,
                                                @Query("page") String page,
                                                @Query("areaId") String areaId,
                                                @Query("isReply") String replyState,
                                                @Query("authToken") String authToken);

    @FormUrlEncoded
    @POST("xw/question/addPost.html")
    Observable<VocBaseResponse> addQuestionPost(@Field("cid") String cid,
                                                @Field("title") String title,
                                                @Field("content") String content,
                                                @Field("name") String name,
                                                @Field("mobile") String mobile,
                                                @Field("hangye") String realmId,
                                                @Field("areaId") String realmIds,
                                                @Field("allow_contact") String contact,
                                                @Field("danwei") String danwei,
                                                @Field("photo") String photo,
                                                @Field("video") String video,
                                                @Field("authToken") String authToken,
                                                @Field("ts_from") String from
    );

    /**
     * The screen list calls take only page and authToken, with no area, realm or lasttime filter,
     * and live under screen/xhnapi rather than xw.
     */
    @GET("screen/xhnapi/getReplyList")
    Observable<XiangWenHomeBean> getScreenReplyList(@Query("page") String page,
                                                    @Query("authToken") String authToken);

    /**
     * Same shape as getScreenReplyList; only the path differs, and the reply is parsed into the
     * same XiangWenHomeBean.
     */
    @GET("screen/xhnapi/getPushList")
    Observable<XiangWenHomeBean> getScreenPushList(@Query("page") String page,
                                                   @Query("authToken") String authToken);

    /**
     * Third screen list with the same parameters; all three are read through
     * XiangWenHomeBean.Data.
     */
    @GET("screen/xhnapi/getSpecialList")
    Observable<XiangWenHomeBean> getScreenSpecialList(@Query("page") String page,
                                                      @Query("authToken") String authToken);

    //    请求列表（首页）
    @GET("xw/index/index.html")
    Observable<XiangWenHomeBean> getIndex(@Query("page") String page,
                                          @Query("lasttime") String lasttime,
                                          @Query("authToken") String token);

    //新闻评论列表
    //app版本
    @GET("xw/news/commentList")
    Observable<XiangWenCommentBean> getNewsCommentList(@Query("page") String page,
                                                       @Query("id") String postId,
                                                       @Query("authToken") String authToken,
                                                       @Query("time") String time

    );

    /**
     * Posts a news comment as the form fields id, content and authToken; addQuestionComment sends
     * the same three fields and differs only in its path.
     */
    @FormUrlEncoded
    @POST("xw/news/addComment")
    Observable<XiangWenAddCommentBean> addNewsComment(@Field("id") String postID,
                                                      @Field("content") String content,
                                                      @Field("authToken") String authToken
    );

    //请求我的问政
    @GET("xw/person/myListQue")
    Observable<XiangWenHomeBean> getMyQuestions(@Query("page") String page,
                                                @Query("lasttime") String lasttime,
                                                @Query("authToken") String authToken
    );

    //问政评论列表
    //app版本
    @GET("xw/question/commentList")
    Observable<XiangWenCommentBean> getQuestionCommentList(@Query("page") String page,
                                                           @Query("id") String id,
                                                           @Query("authToken") String authToken,
                                                           @Query("time") String time

    );

    /**
     * Counterpart of addNewsComment for questions; both parse into XiangWenAddCommentBean, so both
     * replies are read the same way.
     */
    @FormUrlEncoded
    @POST("xw/question/addComment")
    Observable<XiangWenAddCommentBean> addQuestionComment(@Field("id") String postID,
                                                          @Field("content") String content,
                                                          @Field("authToken") String authToken
    );

    //    请求回复列表
    @GET("xw/question/fankui")
    Observable<XiangWenHomeBean> getQuestionFeedback(@Query("page") String page,
                                                     @Query("lasttime") String lasttime,
                                                     @Query("authToken") String authToken
    );

    //请求我点赞的问政
    @GET("xw/person/myFavQue")
    Observable<XiangWenHomeBean> getMyFavQuestions(@Query("page") String page,
                                                   @Query("lasttime") String lasttime,
                                                   @Query("authToken") String authToken
    );

    //我的消息列表
    @GET("xw/person/myListMsg")
    Observable<XiangWenInteractBean> getMyMessages(@Query("page") String page,//页码
                                                   @Query("authToken") String authToken
    );

    //我的问政跟帖
    @GET("xw/person/myGovComment")
    Observable<XiangWenInteractBean> getMyGovComments(@Query("page") String page,//页码
                                                      @Query("authToken") String authToken
    );

    //    湘问频道首页（精选与最新回复）
    @GET("xw/index/channelIndex.html")
    Observable<XiangWenChannelIndexBean> getChannelIndex(@Query("page") String page,
                                                         @Query("authToken") String token);

    //    获取专题集合
    @GET("xw/index/specialList.html")
    Observable<XiangWenHomeBean> getSpecialList(@Query("page") String page,
                                                @Query("lasttime") String lasttime,
                                                @Query("authToken") String token);

    //  添加点赞
    @FormUrlEncoded
    @POST("xw/person/AddCheckFav")
    Observable<XiangWenFollowBean> addFavCheck(@Field("id") String id,
                                               @Field("type") String type,//1新闻 2问政
                                               @Field("authToken") String token);

    //  取消点赞
    @FormUrlEncoded
    @POST("xw/person/addFavPost")
    Observable<XiangWenFollowBean> addFavPost(@Field("id") String id,
                                              @Field("type") String type,
                                              @Field("authToken") String token);

//  获取点赞或者评论数

    /**
     * @param type 评论要传2，单独获取点赞数传1
     */
    @GET("xw/index/getSumCount")
    Observable<XiangWenCommentNumBean> getCommentCount(@Query("id") String id,
                                                       @Query("type") String type,
                                                       @Query("authToken") String token);

    //   行动通
    @GET("xw/news/lists.html")
    Observable<ReporterActionBean> getReporterActions(@Query("categoryId") String categoryId,
                                                      @Query("page") String page,
                                                      @Query("authToken") String token);

    //获取问政城市列表、地区列表
    @GET("xw/index/getArea")
    Observable<XiangWenRegionBean> getAreas();

    //搜索问政
    @GET("xw/question/search")
    Observable<XiangWenHomeBean> searchQuestions(@Query("keyword") String keyword,
                                                 @Query("page") String page);

    //开通问政城市列表
    @GET("xw/shizhou/index.html")
    Observable<XiangWenCityTypeBean> getCityTypes();
}
