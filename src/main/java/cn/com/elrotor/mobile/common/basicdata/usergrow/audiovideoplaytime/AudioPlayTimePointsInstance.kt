/*
 * Singleton for the audio play-time phase: it sets phase on creation and, on start, removes any
 * dialog the video instance holds.
 */
package cn.com.elrotor.mobile.common.basicdata.usergrow.audiovideoplaytime

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig.AppPointsInfo

@StabilityInferred(parameters = 1)
object AudioPlayTimePointsInstance : BasePlayTimePoints(){

    init {
        phase = AppPointsInfo.AUDIO_PLAY_TIME_PHASE
    }

    override fun start(context: Context) {
        super.start(context)
        //只会起一个弹框，这里把视频的停掉
        VideoPlayTimePointsInstance.dismissDialog(context)
    }
}
