/*
 * Adapts one VideoPlayer to the IVideoPlayerService router interface, keeping the player and the
 * ViewGroup it was created in. createPlayer or createPlayerWithController must run first. Before
 * that, every playback call and setter uses a safe call and does nothing, while getPlayerView and
 * isPlaying use !! and throw. Each create call replaces the previous player and container.
 */
package cn.com.elrotor.mobile.video

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import cn.com.elrotor.mobile.common.beans.VideoPackage
import cn.com.elrotor.mobile.common.router.video.IVideoPlayerService
import cn.com.elrotor.mobile.common.router.video.OnClickLiveListener
import cn.com.elrotor.mobile.common.router.video.OnClickShoucangListener
import cn.com.elrotor.mobile.common.router.video.OnClickVideoBackListener
import cn.com.elrotor.mobile.common.router.video.OnClickVideoCloseUpListener
import cn.com.elrotor.mobile.common.router.video.OnClickVideoShareListener
import cn.com.elrotor.mobile.common.router.video.OnClickVideoSwitchListener
import cn.com.elrotor.mobile.common.router.video.VideoPlayListener

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 视频播放路由服务提供类
 */
@Route(path = "/video_player/service")
class VideoPlayerService : IVideoPlayerService {

    /**
     * 视频包装容器
     */
    private var parentView: View? = null

    /**
     * Null until a create method runs. stop does not clear it, so the stopped player stays
     * referenced.
     */
    private var player: VideoPlayer? = null


    override fun init(context: Context?) {

    }

    override fun getPlayerView(): View {
        // The player itself is handed out as the view. This throws NullPointerException if no
        // create method has run.
        return player!!
    }

    override fun getContainerView(): View? {
        return parentView
    }

    override fun resume() {
        player?.resumePlayback()
    }

    override fun pause() {
        player?.pausePlayback()

    }

    override fun stop() {
        player?.stopPlayback()
        // After stop, getContainerView returns null until the next create call, while the player
        // calls still reach the stopped instance.
        parentView = null
    }

    override fun start() {
        player?.startPlayback()
    }

    override fun createPlayer(context: Context?, viewGroup: ViewGroup) {
        // The group is handed to the player, and parentView records it for getContainerView.
        player = VideoPlayer(context, viewGroup)
        parentView = viewGroup
    }

    override fun createPlayerWithController(context: Context?, viewGroup: ViewGroup, hasController: Boolean) {
        // Same as createPlayer, with the controller flag passed through to the player.
        player = VideoPlayer(context, viewGroup, hasController)
        parentView = viewGroup
    }


    override fun isPlaying(): Boolean {
        // Unlike the other calls, this has no null guard.
        return player!!.isPlayerPlaying()
    }

    override fun setVideoPlayListener(videoPlayListener: VideoPlayListener) {
        player?.setVideoPlayListener(videoPlayListener)
    }


    override fun setIsZhuanti(isZhuanti: Boolean) {
        player?.setIsZhuanti(isZhuanti)
    }

    override fun setIsNewsDetail(isNewsDetail: Boolean) {
        player?.setIsNewsDetail(isNewsDetail)
    }

    override fun setLiveClickListener(onClickLiveListener: OnClickLiveListener) {
        player?.setLiveClickListener(onClickLiveListener)
    }


    override fun setVideoParent(videoParent: ViewGroup) {
        // Only the player is attached to the new group. parentView is left alone, so
        // getContainerView still reports the group given at creation.
        player?.attachToGroup(videoParent)
    }

    override fun setFavImage(favImage: Int) {
        player?.setFavImage(favImage)
    }


    override fun setActivity(activity: Activity) {
        player?.bindActivity(activity)
    }

    override fun setVideoPackage(videoPackage: VideoPackage, onClickVideoShareListener: OnClickVideoShareListener?, onClickVideoSwitchListener: OnClickVideoSwitchListener?, onClickVideoBackListener: OnClickVideoBackListener?, onClickShoucangListener: OnClickShoucangListener?, onClickVideoCloseUpListener: OnClickVideoCloseUpListener?) {
        // The package and all five listeners are passed through unchanged, including nulls.
        player?.bindVideo(videoPackage, onClickVideoShareListener, onClickVideoSwitchListener, onClickVideoBackListener, onClickShoucangListener, onClickVideoCloseUpListener)
    }

}
