/*
 * Exposes the video lifecycle hooks to the router by forwarding resume, pause, destroy, release
 * and back-press calls to VideoManager. init does nothing, so callers need no setup step first.
 */
package cn.com.elrotor.mobile.video

import android.content.Context

import cn.com.elrotor.mobile.common.router.video.IVideoManagerService

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/video_manager/service")
class VideoManagerService : IVideoManagerService {
    override fun init(context: Context?) {

    }

    override fun onResume(context: Context?) {
        VideoManager.resumeFor(context)
    }

    override fun onPause(context: Context?) {
        VideoManager.pauseFor(context)
    }

    override fun onDestroy(context: Context?) {
        VideoManager.destroyFor(context)
    }

    override fun releasePlayer(context: Context?) {
        // Release is skipped when VideoManager has no instance.
        VideoManager.getInstance()?.let {
            VideoManager.getInstance()?.releasePlayer()
        }
    }

    override fun onBackPressed(): Boolean {
        // The Boolean comes straight from VideoManager, so the caller gets that class's decision.
        return VideoManager.handleBackPress()
    }


    override fun getName(): String {
        return "XhnVideo"
    }
}
