/*
 * Video play-time points singleton: it fixes the video phase once at creation, and each start also
 * closes the audio tracker's dialog.
 */
package cn.com.elrotor.mobile.common.basicdata.usergrow.audiovideoplaytime

import android.content.Context

import cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig.AppPointsInfo

object VideoPlayTimePointsInstance : BasePlayTimePoints() {
    init {
        setPhase(AppPointsInfo.VIDEO_PLAY_PHASE)
    }

    override fun start(context: Context) {
        super.start(context)
        // Runs only after the shared start logic has finished.
        AudioPlayTimePointsInstance.dismissDialog(context)
    }

}
