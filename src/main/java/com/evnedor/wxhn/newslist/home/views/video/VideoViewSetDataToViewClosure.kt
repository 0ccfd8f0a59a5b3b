/*
 * Play-state listener that posts a VideoViewPlayFinishedEvent carrying its VideoViewModel on the
 * RxBus when playback finishes, leaving other callbacks at their defaults.
 */
package com.evnedor.wxhn.newslist.home.views.video

import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.common.rxbusevent.video.VideoViewPlayFinishedEvent
import cn.com.elrotor.mobile.videoplayer.SimpleVideoPlayStateListener

class VideoViewSetDataToViewClosure(val model: VideoViewModel) :
    SimpleVideoPlayStateListener() {

    override fun onPlayFinished() {
        RxBus.getInstance().post(VideoViewPlayFinishedEvent(model))
    }
}
