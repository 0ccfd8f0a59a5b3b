/*
 * Keeps one background preload task per video url, and each task reads the opening bytes of its
 * video through the cache proxy so that those bytes get cached. addPreloadTask registers a task
 * and starts it unless scrolling is under way. pausePreload and resumePreload cancel or restart
 * tasks by list position as scrolling starts and stops. getPlayUrl cancels the url's task and
 * returns the proxy url for the player. A single-thread executor runs the tasks one at a time.
 */
package cn.com.elrotor.mobile.videoplayer.util.cache

import android.content.Context
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 短视频列表预加载：每个视频读取开头一段，经缓存代理写入缓存，翻页时只保留前后 [PRELOAD_RANGE] 个位置的任务。
 */
class PreloadManager private constructor(context: Context) {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Keyed by the raw url, not the proxy url; insertion order is kept but nothing here depends on
     * it.
     */
    private val tasks = LinkedHashMap<String, PreloadTask>()
    private val proxy = ProxyVideoCacheManager.getProxy(context.applicationContext)
    /**
     * False between pausePreload and resumePreload; tasks added in that window are stored but
     * start only if a later resumePreload covers their position.
     */
    private var preloadable = true

    fun addPreloadTask(rawUrl: String?, position: Int) {
        // A url already registered keeps its first position; adding it again with another position
        // does nothing.
        if (rawUrl.isNullOrEmpty() || tasks.containsKey(rawUrl)) return
        val task = PreloadTask(proxy.getProxyUrl(rawUrl), position)
        tasks[rawUrl] = task
        if (preloadable) task.executeOn(executor)
    }

    fun removePreloadTask(rawUrl: String?) {
        // cancel only flags a queued or running task; one never submitted is simply dropped.
        tasks.remove(rawUrl)?.cancel()
    }

    fun removeAllPreloadTask() {
        tasks.values.forEach { it.cancel() }
        tasks.clear()
    }

    /** 滑动中：暂停当前位置前（或后，反向时）[PRELOAD_RANGE] 个以外的任务 */
    fun pausePreload(position: Int, isReverseScroll: Boolean) {
        preloadable = false
        for (task in tasks.values) {
            // Example: at position 5, a forward scroll cancels the tasks at 0 to 5 and leaves
            // those from 6 up running; a reverse scroll cancels those from 5 up.
            if (if (isReverseScroll) task.position >= position else task.position <= position) task.cancel()
        }
    }

    /** 停止滑动：恢复当前位置之后（反向时之前）[PRELOAD_RANGE] 个位置的任务 */
    fun resumePreload(position: Int, isReverseScroll: Boolean) {
        preloadable = true
        for (task in tasks.values) {
            // Example: at position 5 with PRELOAD_RANGE 2, forward restarts the tasks at 6 and 7,
            // reverse restarts those at 4 and 3; a task still marked executed is skipped by
            // executeOn.
            val inRange = if (isReverseScroll) task.position < position && task.position >= position - PRELOAD_RANGE
            else task.position > position && task.position <= position + PRELOAD_RANGE
            if (inRange) task.executeOn(executor)
        }
    }

    fun getPlayUrl(rawUrl: String): String {
        // Cancels the url's preload, if there is one; the proxy url is returned whether or not a
        // task was registered.
        tasks[rawUrl]?.cancel()
        return proxy.getProxyUrl(rawUrl)
    }

    private class PreloadTask(val url: String, val position: Int) : Runnable {
        @Volatile private var canceled = false
        @Volatile private var executed = false

        fun executeOn(executor: ExecutorService) {
            // executed stays true from submission until run ends, so a task is never queued twice
            // at once; once it ends it can be submitted again.
            if (executed) return
            canceled = false
            executed = true
            executor.submit(this)
        }

        fun cancel() {
            // A task not yet submitted has nothing to stop, so its flag stays false.
            if (executed) canceled = true
        }

        override fun run() {
            // Cancelled while still queued: executed is reset so a later executeOn can queue it
            // again.
            if (canceled) {
                executed = false
                return
            }
            var connection: HttpURLConnection? = null
            try {
                // Any failure here, including the 5000 ms connect or read timeout, is caught and
                // ignored; the task ends as if it had finished.
                connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.inputStream.use { input ->
                    val buffer = ByteArray(8 * 1024)
                    var read = 0
                    // PRELOAD_LENGTH is 524288 bytes, 64 full 8 KB reads; shorter reads can end a
                    // little past it. Cancellation is checked before each read.
                    while (!canceled && read < PRELOAD_LENGTH) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        read += n
                    }
                }
            } catch (_: Exception) {
            } finally {
                connection?.disconnect()
            }
            // Cleared after a full, failed or cancelled read, so resumePreload can start the task
            // again.
            executed = false
        }
    }

    companion object {
        /** 预加载前后各几个视频 */
        const val PRELOAD_RANGE = 2

        /** 每个视频预加载的字节数 */
        const val PRELOAD_LENGTH = 512 * 1024

        @Volatile private var instance: PreloadManager? = null

        @JvmStatic
        fun getInstance(context: Context): PreloadManager =
            instance ?: synchronized(this) { instance ?: PreloadManager(context).also { instance = it } }
    }
}
