package cn.com.elrotor.mobile.wxhn.statistical

import android.util.Log

/**
 * Events for the Matomo statistics. The first commit names no Matomo server (URL, site id) and no Matomo
 * SDK, so the events are written to the log only.
 */
object MatomoTracker {
    private const val TAG = "MatomoTracker"

    @JvmStatic
    fun trackEvent(eventId: String) = trackEvent(eventId, null)

    @JvmStatic
    fun trackEvent(eventId: String, params: Map<String, String>?) {
        Log.d(TAG, "event $eventId ${params ?: ""}")
    }
}
