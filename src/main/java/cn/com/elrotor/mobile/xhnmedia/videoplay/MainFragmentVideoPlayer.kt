/*
 * Same shared player as BenVideoPlayer, but also listening on RxBus: it registers once when
 * getInstance creates it and pauses playback on either pause event. The instance, its XhnVideoView
 * and its TikTokController live until release, which unregisters it and clears the singleton so a
 * later getInstance builds and registers a new one.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.common.rxbusevent.PauseHomePlayVideoEvent
import cn.com.elrotor.mobile.common.rxbusevent.PausePlayVideoEvent
import cn.com.elrotor.mobile.videoplayer.XhnVideoView
import cn.com.elrotor.mobile.videoplayer.util.VideoUtils
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.witness.detail.controller.TikTokController
import cn.com.elrotor.mobile.xhnmedia.witness.detail.weight.TikTokRenderViewFactory
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel
import com.evnedor.wxhn.newslist.willremove.wenzheng.BenTiktok2Adapter

class MainFragmentVideoPlayer {

    var videoView: XhnVideoView? = null
    var tiktokController: TikTokController? = null
    /**
     * Releases the view, clears the static instance and unregisters the object from
     * RxBus.
     */
    fun release(){
        // Unregistering first stops pause events from reaching this object after its view is gone.
        RxBus.getInstance().unregister(this)
        videoView?.release()

        instance = null
        videoView = null
        tiktokController = null
    }

    fun setUpView() {
        tiktokController = TikTokController(ComposeBaseApplication.instance!!)
        videoView = XhnVideoView(ComposeBaseApplication.instance!!).apply {
            this.setLooping(true)
            setRenderViewFactory(TikTokRenderViewFactory())
            setVideoController(tiktokController)
            setPlayerBackgroundColor(ComposeBaseApplication.instance!!.getColor(R.color.ben_video_bg))
        }
    }

    companion object {
        private var instance: MainFragmentVideoPlayer? = null
        fun getInstance(): MainFragmentVideoPlayer {
            synchronized(MainFragmentVideoPlayer::class.java) {
                if (instance == null) {
                    val newInstance = MainFragmentVideoPlayer()
                    instance = newInstance
                    newInstance.setUpView()
                    // Registered only after setUpView, so an event handled right away already
                    // finds a view to pause.
                    RxBus.getInstance().register(newInstance)
                }
            }
            return instance!!
        }
    }

    /**
     * The event's content is ignored, and a null event still pauses.
     */
    @Subscribe
    fun onPausePlayEvent(ped: PausePlayVideoEvent?) {
        pause()
    }

    @Subscribe
    fun onPauseHomeEvent(phpv: PauseHomePlayVideoEvent?) {
        pause()
    }

    fun pause() {
        videoView?.pause()
    }

    fun resume() {
        videoView?.resume()
    }

    fun bindVideo(viewHolder: BenTiktok2Adapter.ViewHolder, data: VideoViewModel) {
        // Returns quietly after release, when videoView is null.
        videoView?:return
        videoView!!.run {
            // Resolves to the view's release, not this class's, so the bus registration and
            // singleton stay intact while the old source is reset.
            release()
            setVideoPackage(data.videoPackage)
            VideoUtils.applyVideoSettings(this)
            if(data.isLiveVideo()){
                setUrl(data.livePackage.url)
            } else {
                setUrl(data.videoPackage.video.url)
            }
            //绑定ControlComponent和Controller
            tiktokController?.apply {
                addControlComponent(viewHolder.videoView, true)
            }
            // Index 0 keeps the holder's own children drawn above the player.
            viewHolder.container.addView(this, 0)
            start()
        }
    }
}
