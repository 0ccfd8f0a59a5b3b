/*
 * Keeps one process-wide looping XhnVideoView, driven by a TikTokController, that list items
 * borrow in turn. getInstance creates and sets it up under a class lock on first use, and
 * bindVideo points it at a VideoViewModel and inserts it into a view holder's container. release
 * clears the singleton, so the next getInstance builds a fresh player.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.videoplayer.XhnVideoView
import cn.com.elrotor.mobile.videoplayer.util.VideoUtils
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.witness.detail.controller.TikTokController
import cn.com.elrotor.mobile.xhnmedia.witness.detail.weight.TikTokRenderViewFactory
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel
import com.evnedor.wxhn.newslist.willremove.wenzheng.BenTiktok2Adapter

class BenVideoPlayer {

    var videoView: XhnVideoView? = null
    var tiktokController: TikTokController? = null
    fun release(){
        videoView?.release()
        instance = null
        videoView = null
        tiktokController = null
    }

    fun setUpView() {
        // Needs ComposeBaseApplication.instance to be set, or the !! throws; the controller is
        // built first so the view can be given it below.
        tiktokController = TikTokController(ComposeBaseApplication.instance!!)
        videoView = XhnVideoView(ComposeBaseApplication.instance!!).apply {
            this.setLooping(true)
            setRenderViewFactory(TikTokRenderViewFactory())
            setVideoController(tiktokController)
            setPlayerBackgroundColor(ComposeBaseApplication.instance!!.getColor(R.color.ben_video_bg))
        }
    }

    companion object {
        private var instance: BenVideoPlayer? = null
        fun getInstance(): BenVideoPlayer {
            synchronized(BenVideoPlayer::class.java) {
                if (instance == null) {
                    val newInstance = BenVideoPlayer()
                    instance = newInstance
                    newInstance.setUpView()
                }
            }
            return instance!!
        }
    }

    fun pause() {
        videoView?.pause()
    }

    fun resume() {
        videoView?.resume()
    }

    fun bindVideo(viewHolder: BenTiktok2Adapter.ViewHolder, data: VideoViewModel) {
        // Does nothing once release has nulled the view.
        videoView?:return
        videoView!!.run {
            // Inside run this resolves to the view's own release, resetting the previous source
            // before the new URL is set; it does not clear the singleton.
            release()
            setVideoPackage(data.videoPackage)
            VideoUtils.applyVideoSettings(this)
            // Live items play from livePackage, all others from the video package's url.
            if(data.isLiveVideo()){
                setUrl(data.livePackage.url)
            } else {
                setUrl(data.videoPackage.video.url)
            }
            //绑定ControlComponent和Controller
            tiktokController?.apply {
                addControlComponent(viewHolder.videoView, true)
            }
            // Index 0 places the player beneath the holder's other children.
            viewHolder.container.addView(this, 0)
            start()
        }
    }
}
