package cn.com.elrotor.mobile.common.services.video

import android.content.Context

/**
 * Video service (implemented by xhnmedia VideoServiceImpl): play-progress reports and the video cache.
 */
interface IVideoService {
    fun reportPlayProgress(tid: String?, vid: String?, class_id: String?, is_finished: String?, play_seconds: String?)

    fun initVideoCache(mContext: Context?)

    /** Empties the video cache (the settings' and start's cache clearing). */
    fun clearCache(context: Context)
}
