package cn.com.elrotor.mobile.wxhn.statistical

import android.os.SystemClock
import android.util.Pair
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.common.services.umeng.IUmengAutoService

/**
 * The app's event statistics: events with their parameters go to the analytics service
 * ([IUmengAutoService]: Umeng, Matomo and the monitor upload); timed events report their duration.
 */
class Monitor private constructor() {
    private val timings = HashMap<String, Long>()
    private val timingParams = HashMap<String, Map<String, String>?>()

    fun onEvent(eventId: String) = onEvent(eventId, null)

    fun onEvent(eventId: String, params: Map<String, String>?) {
        VocServiceLoader.load(IUmengAutoService::class.java)?.onEvent(eventId, params)
    }

    /** Starts timing [eventId]; [endTiming] reports the event with the time passed ("du", ms). */
    fun startTiming(eventId: String, params: Map<String, String>?) {
        timings[eventId] = SystemClock.elapsedRealtime()
        timingParams[eventId] = params
    }

    fun endTiming(eventId: String) {
        val start = timings.remove(eventId) ?: return
        val params = timingParams.remove(eventId) ?: emptyMap()
        VocServiceLoader.load(IUmengAutoService::class.java)
            ?.onEventWithValue(eventId, params, (SystemClock.elapsedRealtime() - start).toInt())
    }

    fun onPageStart(pageName: String) {
        VocServiceLoader.load(IUmengAutoService::class.java)?.onPageStart(pageName)
    }

    /** A page shown (onResume) until [onPageEnd] (onPause): reported as a timed event of the page's name. */
    fun onPageStart(pageName: String, params: Map<String, String>?) = startTiming(pageName, params)

    fun onPageEnd(pageName: String) = endTiming(pageName)

    companion object {
        private val instance = Monitor()

        @JvmStatic
        fun getInstance(): Monitor = instance

        /** Event parameters from name/value pairs; pairs without a value are left out. */
        @JvmStatic
        fun buildParams(vararg pairs: Pair<String, *>): Map<String, String> {
            val params = LinkedHashMap<String, String>()
            for (pair in pairs) {
                val value = pair.second ?: continue
                params[pair.first] = value.toString()
            }
            return params
        }
    }
}
