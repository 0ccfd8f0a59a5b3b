/*
 * Callback that stops video statistics tracking through VideoStatisticsManager, passing the
 * context captured at construction.
 */
package cn.com.elrotor.mobile.xhnmedia.video

import android.content.Context
import cn.com.elrotor.mobile.xhnmedia.videoplay.videostatistics.VideoStatisticsManager

internal class VideoDetailFullScreenActivityComposeVideoDetailViewClosure6(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        reportVideoStatistics()
    }

    private fun reportVideoStatistics() {
        VideoStatisticsManager.stopTracking(context)
    }
}
