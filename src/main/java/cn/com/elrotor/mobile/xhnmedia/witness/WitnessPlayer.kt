/*
 * Keeps one shared VideoView, set to loop and wired to a TikTokController and
 * TikTokRenderViewFactory, and moves it into the view holder being shown. getInstance builds the
 * player on first use under a class lock. attachToHolder detaches the view, loads the item's video
 * and starts it. release tears everything down.
 */
package cn.com.elrotor.mobile.xhnmedia.witness

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.beans.Witness
import cn.com.elrotor.mobile.videoplayer.util.VideoUtils
import cn.com.elrotor.mobile.xhnmedia.witness.detail.adapter.Tiktok2Adapter
import cn.com.elrotor.mobile.xhnmedia.witness.detail.controller.TikTokController
import cn.com.elrotor.mobile.xhnmedia.witness.detail.weight.TikTokRenderViewFactory
import xyz.doikki.videoplayer.player.VideoView

class WitnessPlayer {
    var videoView: VideoView? = null
        private set
    private var controller: TikTokController? = null
    fun release() {
        videoView?.let {
            it.release()
        }
        // Clearing the singleton makes the next getInstance call build and set up a new player.
        instance = null
        videoView = null
        controller = null
    }
    private fun setUpPlayer() {
        // Needs the application instance to exist; the !! throws if it is null.
        controller = TikTokController(ComposeBaseApplication.instance!!)
        videoView = VideoView(ComposeBaseApplication.instance!!).apply {
            setLooping(true)
            setRenderViewFactory(TikTokRenderViewFactory())
            setVideoController(controller)

        }
    }

    fun pause() {
        videoView?.pause()
    }
    fun resume() {
        videoView?.resume()
    }
    fun attachToHolder(viewHolder: Tiktok2Adapter.ViewHolder, data: Witness) {
        videoView?.let {
            // Released and removed from its old parent first, because a view can have only one
            // parent at a time.
            it.release()
            VideoUtils.removeViewFromParent(it)
            it.setUrl(data.video)
            controller?.let { controller ->
                controller.addControlComponent(viewHolder.detailView, true)
            }
            viewHolder.container.addView(it,0)
            it.start()
        }
    }
    companion object {
        /**
         * 用单例来save视频播放信息
         */
        private var instance: WitnessPlayer? = null

        /*获取实例*/
        fun getInstance(): WitnessPlayer {
            synchronized(WitnessPlayer::class.java) {
                if (instance == null) {
                    instance = WitnessPlayer()
                    instance!!.setUpPlayer()
                }
            }
            return instance!!
        }
    }
}
