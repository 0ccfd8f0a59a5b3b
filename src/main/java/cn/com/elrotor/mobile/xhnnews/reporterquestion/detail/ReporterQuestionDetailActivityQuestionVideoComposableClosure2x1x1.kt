/*
 * Acts as a view factory that ignores the given Context and returns the same prebuilt VideoPreview
 * on every call.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.detail

import android.content.Context
import cn.com.elrotor.mobile.xhnnews.reporterquestion.submit.VideoPreview

/**
 * 返回问题视频控件的工厂
 */
internal class ReporterQuestionDetailActivityQuestionVideoComposableClosure2x1x1(
    private val videoPlayer: VideoPreview
) : (Context) -> VideoPreview {

    override fun invoke(context: Context): VideoPreview {
        return videoPlayer
    }
}
