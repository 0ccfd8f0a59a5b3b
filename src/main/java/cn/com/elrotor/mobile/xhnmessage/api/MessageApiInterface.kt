package cn.com.elrotor.mobile.xhnmessage.api

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.xhnmessage.home.MessageTypeListBean
import cn.com.elrotor.mobile.xhnmessage.sysmessage.SYSMessageListBean
import cn.com.elrotor.mobile.xhnmessage.tougao.TougaoListBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 消息中心接口（用户成长服务，TuiGuangApi）：消息类型及未读数、某类消息列表、标记已读。
 */
interface MessageApiInterface {

    // 消息类型列表（含各类型未读数、最新一条）
    @GET("usergrow/api/{version}/message/messageType")
    fun getMessageTypeList(
        @Path("version") version: String,
        @Query("appid") channelName: String,
        @Query("token") oauthToken: String?
    ): Observable<MessageTypeListBean>

    // 某一消息类型的消息列表（系统消息、投稿等）
    @GET("usergrow/api/{version}/message/messageList")
    fun getSysMessageList(
        @Path("version") version: String,
        @Query("appid") channelName: String,
        @Query("token") oauthToken: String?,
        @Query("message_type_id") messageTypeId: String?,
        @Query("page") page: String
    ): Observable<SYSMessageListBean>

    @GET("usergrow/api/{version}/message/messageList")
    fun getTougaoList(
        @Path("version") version: String,
        @Query("appid") channelName: String,
        @Query("token") oauthToken: String?,
        @Query("message_type_id") messageTypeId: String?,
        @Query("page") page: String
    ): Observable<TougaoListBean>

    // 设置消息已读：operate_type 1 全部，2 单条（message_id），3 某一类型（message_type_id）
    @PUT("usergrow/api/{version}/message/read")
    fun markMessageRead(
        @Path("version") version: String,
        @Query("appid") channelName: String,
        @Query("token") oauthToken: String?,
        @Query("operate_type") updateType: String?,
        @Query("message_id") targetId: String?,
        @Query("message_type_id") messageType: String?,
        @Query("tag_type_id") readStatus: String?
    ): Observable<VocBaseResponse>
}
