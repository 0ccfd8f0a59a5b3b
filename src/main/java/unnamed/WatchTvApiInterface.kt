/*
 * Retrofit declarations of the TV and live endpoints. Each call returns an Observable of the
 * package type for its path and sends the query map's entries as URL query parameters.
 */
package unnamed

import cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.bean.WatchTvEntrancePackage
import cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.bean.WatchTvIndexPackage
import cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.bean.WatchTvLivePackage
import cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.bean.WatchVideoCastPackage

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface WatchTvApiInterface {
    @GET("tv/list")
    fun getTvList(@QueryMap options: Map<String, String>): Observable<WatchVideoCastPackage>

    @GET("app/getappentrance")
    fun getAppEntrance(@QueryMap options: Map<String, String>): Observable<WatchTvEntrancePackage>

    /**
     * live/xianchang, live/yugao and live/huigu share the WatchTvLivePackage type, so
     * WatchTvApi.loadLive can hand one observer to whichever endpoint type selects.
     */
    @GET("live/xianchang")
    fun getLiveXianchang(@QueryMap options: Map<String, String>): Observable<WatchTvLivePackage>

    @GET("live/yugao")
    fun getLiveYugao(@QueryMap options: Map<String, String>): Observable<WatchTvLivePackage>

    @GET("live/index")
    fun getLiveIndex(@QueryMap map: Map<String, String>): Observable<WatchTvIndexPackage>

    @GET("live/huigu")
    fun getLiveHuigu(@QueryMap options: Map<String, String>): Observable<WatchTvLivePackage>
}
