package cn.com.elrotor.mobile.videoplayer.util

import android.view.View
import android.view.ViewGroup
import cn.com.elrotor.mobile.videoplayer.util.cache.ProgressManagerImpl
import xyz.doikki.videoplayer.player.BaseVideoView

object VideoUtils {
    /**
     * Takes the view out of its parent, so it can be added to another container.
     */
    @JvmStatic
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /** The same, under the name the list and witness players call it by. */
    @JvmStatic
    fun removeViewFromParent(view: View?) = removeFromParent(view)

    /**
     * Readies the shared full-screen player for its next item: out of the previous item's container, and the play
     * position of each video kept and resumed.
     */
    @JvmStatic
    fun applyVideoSettings(videoView: BaseVideoView<*>) {
        removeFromParent(videoView)
        videoView.setProgressManager(ProgressManagerImpl())
    }
}
