/*
 * Reports a video play event to the remote API from a background coroutine. The report carries the
 * caller's ids, finish flag and play seconds, plus the current city's two coordinate values read
 * from shared preferences.
 */
package cn.com.elrotor.mobile.xhnmedia.video

import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnmedia.video.api.VideoApiInterface
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object VideoHitsUtil {

    fun addHits(tid: String?, vid: String?, class_id: String?, is_finished: String?, play_seconds: String?) {
        // Launched on GlobalScope and not awaited, so addHits returns at once and nothing about
        // the request's outcome reaches the caller.
        GlobalScope.launch {
            val vai = XhnRmtApi.instance.createService(VideoApiInterface::class.java)
            vai.postVideoHistory(
                tid,
                vid,
                class_id,
                is_finished,
                play_seconds,
                SharedPreferencesTools.getCurrentCityLatLng()[0],
                SharedPreferencesTools.getCurrentCityLatLng()[1]
            )
        }

    }
}
