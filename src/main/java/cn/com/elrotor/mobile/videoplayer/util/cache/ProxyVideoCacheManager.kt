/*
 * Builds one HttpProxyCacheServer on first use, with a 512 MB cache limit (512 × 1024 × 1024
 * bytes), and returns it on every later call. A null context falls back to the application
 * instance. getProxyUrl turns a remote url into the proxy's local url.
 */
package cn.com.elrotor.mobile.videoplayer.util.cache

import android.content.Context
import cn.com.elrotor.composebase.ComposeBaseApplication
import com.danikula.videocache.HttpProxyCacheServer

/**
 * One video cache proxy for the process; on-demand urls are played through it.
 */
object ProxyVideoCacheManager {
    private var proxy: HttpProxyCacheServer? = null

    @JvmStatic
    fun getProxy(context: Context?): HttpProxyCacheServer {
        return proxy ?: HttpProxyCacheServer.Builder((context ?: ComposeBaseApplication.instance!!).applicationContext)
            .maxCacheSize(512L * 1024 * 1024)
            .build()
            .also { proxy = it }
    }

    @JvmStatic
    fun getProxyUrl(url: String): String = getProxy(ComposeBaseApplication.instance!!).getProxyUrl(url)
}
