package cn.com.elrotor.mobile.xhnmessage.api

import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.xhnmessage.mycomment.CommentReplyListBean
import cn.com.elrotor.mobile.xhnmessage.mysupportlist.MySupportListBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 评论系统接口（XhnapiApi 签名参数 deviceid/time/hash）：我收到的赞、回复我的评论。
 */
interface XhnapiInterface {

    @GET("comment/my/support")
    fun getMySupportList(
        @Query("appid") channelName: String,
        @Query("page") page: String,
        @Query("deviceid") deviceId: String?,
        @Query("time") time: String?,
        @Query("hash") hash: String?,
        // 登录用户：列表是本人评论收到的赞 / 回复
        @Query("token") token: String? = SharedPreferencesTools.getUserInfo("oauth_token")
    ): Observable<MySupportListBean>

    @GET("comment/my/reply")
    fun getReplyMeComments(
        @Query("appid") channelName: String,
        @Query("page") page: String,
        @Query("deviceid") deviceId: String?,
        @Query("time") time: String?,
        @Query("hash") hash: String?,
        // 登录用户：列表是本人评论收到的赞 / 回复
        @Query("token") token: String? = SharedPreferencesTools.getUserInfo("oauth_token")
    ): Observable<CommentReplyListBean>
}
