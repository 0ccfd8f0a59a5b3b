/*
 * ARouter provider contract for a video player that is bound to an Activity and a container view,
 * given controls and listeners, and driven through play-state calls such as pause, resume, seekTo,
 * stop and release.
 */
package cn.com.elrotor.mobile.common.router.video

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import cn.com.elrotor.mobile.common.beans.VideoPackage

import com.alibaba.android.arouter.facade.template.IProvider

interface IVideoPlayerService : IProvider {
    fun attachActivity(activity: Activity)
    fun seekTo(i: Int)


    open fun release()

    fun bindView(context: Context?, videoImageView: ViewGroup)
    /**
     * Same as bindView, with an extra isFromFloat flag passed through.
     */
    fun bindViewWithFlag(context: Context?, videoImageView: ViewGroup, isFromFloat: Boolean)
    fun getVideoView(): View?
    open fun pause()
    open fun resume()
    fun setPlayListener(listener: VideoPlayListener)

    //设置循环播放
    fun setLooping(looping: Boolean)
    open fun stop()

    fun setContainer(container: ViewGroup)
    /**
     * Controls are configured from a VideoPackage, and each click listener may be null.
     */
    fun setupControls(
        videoPackage: VideoPackage,
        shareVideoListener: OnClickVideoShareListener?,
        switchVideoListener: OnClickVideoSwitchListener?,
        backVideoListener: OnClickVideoBackListener?,
        shoucangListener: OnClickShoucangListener?,
        closeUpListener: OnClickVideoCloseUpListener?
    )

    fun isPlaying(): Boolean
    fun setLiveListener(liveListener: OnClickLiveListener)
    fun setSoundEnabled(soundEnabled: Boolean)
    fun getControlView(): View

}
