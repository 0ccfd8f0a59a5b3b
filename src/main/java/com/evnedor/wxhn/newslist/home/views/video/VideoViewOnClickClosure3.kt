/*
 * Comment show callback that pauses the VideoPlayer singleton on show and resumes it on dismiss,
 * holding playback while comments are open.
 */
package com.evnedor.wxhn.newslist.home.views.video

import cn.com.elrotor.mobile.common.services.comment.CommentShowCallBack
import cn.com.elrotor.mobile.videoplayer.VideoPlayer

class VideoViewOnClickClosure3 : CommentShowCallBack {
    override fun show() {
        VideoPlayer.getInstance().pausePlayback()
    }

    override fun dismiss() {
        VideoPlayer.getInstance().resumePlayback()
    }
}
