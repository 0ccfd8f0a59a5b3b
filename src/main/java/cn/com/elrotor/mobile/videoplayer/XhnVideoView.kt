/*
 * A BaseVideoView that remembers the current VideoPackage and registers it as a state listener, so
 * the package sees play-state changes until release reports idle and unregisters it. Each
 * controller it is given gets a new VideoHistoryController. That controller receives the package's
 * ids and duration when a package with a news id is set.
 */
package cn.com.elrotor.mobile.videoplayer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import cn.com.elrotor.mobile.common.beans.VideoPackage
import cn.com.elrotor.mobile.videoplayer.view.VideoHistoryController
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.BaseVideoView

class XhnVideoView : BaseVideoView<AbstractPlayer> {
    private var historyController: VideoHistoryController? = null
    private var videoPackage: VideoPackage? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun getVideoPackage(): VideoPackage? {
        return videoPackage
    }

    /**
     * setVideoController must have run first, or historyController is null and no history is
     * passed on; an empty newsId also skips it.
     */
    fun setVideoPackage(videoPackage: VideoPackage) {
        this.videoPackage = videoPackage
        addOnStateChangeListener(videoPackage)
        if (videoPackage.newsId.isNotEmpty()) {
            historyController?.setVideoHistory(VideoHistoryData(videoPackage.newsId, videoPackage.vid, videoPackage.classId, videoPackage.video.duration))
        }
    }

    override fun release() {
        super.release()
        videoPackage?.also {
            // Reports idle to the package before unregistering it, since it gets no further state
            // changes from this view after that.
            it.onPlayStateChanged(STATE_IDLE)
            removeOnStateChangeListener(it)
        }
        videoPackage = null
    }

    override fun setVideoController(mediaController: BaseVideoController?) {
        // Each call makes a new history controller. With a null controller it is created but
        // attached to nothing.
        historyController = VideoHistoryController()
        mediaController?.addControlComponent(historyController)
        super.setVideoController(mediaController)
    }

    fun  setBackGround(color: Color){

    }
}
