package cn.com.elrotor.mobile.videoplayer.util.cache

import android.util.LruCache
import xyz.doikki.videoplayer.player.ProgressManager

/**
 * Keeps the play position of the last videos in memory, so a video played again resumes where it
 * stopped. A position of 0 (finished or never started) forgets the video.
 */
class ProgressManagerImpl : ProgressManager() {
    override fun saveProgress(url: String?, progress: Long) {
        if (url.isNullOrEmpty()) return
        if (progress == 0L) {
            cache.remove(url.hashCode())
        } else {
            cache.put(url.hashCode(), progress)
        }
    }

    override fun getSavedProgress(url: String?): Long {
        if (url.isNullOrEmpty()) return 0
        return cache.get(url.hashCode()) ?: 0
    }

    companion object {
        private val cache = LruCache<Int, Long>(100)
    }
}
