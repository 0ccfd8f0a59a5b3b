/*
 * Contract for the media feature: a composable for the media tab, methods that open several video,
 * live and witness screens, pause, resume and release of playback, and the video fragment. Most
 * launch methods take nullable arguments with defaults, so they can be called with no arguments.
 * startLiveHomeActivity has no default and needs a module_id argument, though that argument may be
 * null.
 */
package cn.com.elrotor.mobile.common.services

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import cn.com.elrotor.mobile.common.beans.Witness

import java.util.ArrayList

interface IMediaService {

    /**
     * The media tab's content
     * @param isSelected State indicating if the tab is selected
     * @param splashActivityLifecycle Current lifecycle event
     */
    @Composable
    fun mediaHome(isSelected: MutableState<Boolean>, splashActivityLifecycle: State<Lifecycle.Event>)

    fun startBenCompilationVideoActivity(benVideoParams: String? = "")
    fun startVideoPlayerFragmentActivity(benVideoParams: String? = "")
    fun startBenVideoDetailActivity(benVideoParams: String? = "")
    fun startLiveHomeActivity(module_id: String?)
    fun startBenBaoLiaoListActivity()
    fun startSubmitActivity()

    fun resumeVideo()
    fun pauseVideo()

    fun startWitnessPersonalHomePageActivity(
        title: String? = "",//页面标题
        isFromPersonalCenter: Boolean? = false,//是否个人中心访问
        jumpTab: Int?=null,//跳转标记
        uid: String?=null//浏览对象ID
    )

    /**
     * videoList is typed as java.util.ArrayList, so callers must pass that concrete type rather
     * than any Kotlin List.
     */
    fun startWitnessDetailActivity(
        witnessId: String? = "", //视频ID
        index: Int? = null, //播放位置
        videoList: ArrayList<Witness>? = null, //视频播放列表
        isFromNewsList: Boolean? = false // 是否从新闻列表页跳转过来
    )

    /**
     * 释放播放器
     */
    fun release()

    /**
     * 获取视频Fragment实例
     */
    fun getVideoFragment(): Fragment
}
