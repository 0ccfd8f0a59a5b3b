/*
 * Declares a Retrofit PUT to usergrow/api/{version}/message/read: version fills the path segment,
 * every other argument goes out as a query parameter, and no request body is sent.
 */
package cn.com.elrotor.mobile.xiangwen.api;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;

import io.reactivex.Observable;

import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MessageApiInterface {

    // 设置消息已读
    @PUT("usergrow/api/{version}/message/read")
    Observable<VocBaseResponse> markMessageRead(
            @Path("version") String version,
            @Query("appid") String appid,
            @Query("token") String token,
            @Query("operate_type") String operate_type,
            @Query("message_id") String message_id,
            @Query("message_type_id") String message_type_id,
            @Query("tag_type_id") String tag_type_id
    );

}
