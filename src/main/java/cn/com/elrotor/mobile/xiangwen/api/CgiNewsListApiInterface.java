/*
 * Declares one Retrofit GET call to wxhnpush.php that sends version and action as query parameters
 * and parses the reply into XiangwenChannelCgiHomeBean.
 */
package cn.com.elrotor.mobile.xiangwen.api;

import cn.com.elrotor.mobile.xiangwen.api.beans.XiangwenChannelCgiHomeBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CgiNewsListApiInterface {
    @GET("wxhnpush.php")
    Observable<XiangwenChannelCgiHomeBean> getNewsList(
            @Query("version") String version,
            @Query("action") String action
    );
}
