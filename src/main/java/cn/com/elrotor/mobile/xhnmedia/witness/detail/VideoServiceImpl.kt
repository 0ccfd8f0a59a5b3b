/*
 * Implements IVideoService and, through AutoService, gets registered for ServiceLoader lookup;
 * each method hands off in one call: play progress to VideoHitsUtil.addHits, cache setup to
 * ProxyVideoCacheManager.getProxy, clearing to a recursive delete.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail

import android.content.Context
import java.io.File

import cn.com.elrotor.mobile.common.services.video.IVideoService
import cn.com.elrotor.mobile.videoplayer.util.cache.ProxyVideoCacheManager
import cn.com.elrotor.mobile.xhnmedia.video.VideoHitsUtil

import com.google.auto.service.AutoService

@AutoService(IVideoService::class)
class VideoServiceImpl : IVideoService {
    override fun reportPlayProgress(tid: String?, vid: String?, class_id: String?, is_finished: String?, play_seconds: String?) {
        VideoHitsUtil.addHits(tid,vid,class_id,is_finished,play_seconds)
    }

    override fun initVideoCache(mContext: Context?) {
        // Only the side effect of this call matters; the proxy it returns is discarded.
        ProxyVideoCacheManager.getProxy(mContext)
    }

    /** The cache proxy keeps its files in the app cache's "video-cache" folder. */
    override fun clearCache(context: Context) {
        File(context.cacheDir, "video-cache").deleteRecursively()
    }
}
