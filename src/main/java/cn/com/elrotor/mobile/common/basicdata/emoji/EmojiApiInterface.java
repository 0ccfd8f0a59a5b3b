/*
 * Retrofit interface that fetches the emoji configuration as an RxJava Observable emitting one
 * parsed EmojiConfigBean.
 */
package cn.com.elrotor.mobile.common.basicdata.emoji;

import cn.com.elrotor.mobile.common.beans.EmojiConfigBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EmojiApiInterface {
    /**
     * The version fills the path segment and appid is sent as a query parameter.
     */
    @GET("usergrow/api/{version}/animoji/appConfig")
    Observable<EmojiConfigBean> getEmojiConfig(@Path("version") String mUsergrowApiVersion, @Query("appid") String appid);
}
