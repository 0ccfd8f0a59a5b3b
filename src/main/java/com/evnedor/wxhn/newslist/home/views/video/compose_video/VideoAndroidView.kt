/*
 * Hosts a video player inside a FrameLayout that can be embedded where a plain Android view is
 * needed. Construction inflates the layout and keeps its player container. playVideo reads the
 * mutable viewModel, saves history when a news list string exists, then hands the video package to
 * the shared VideoPlayer to play in that container.
 */
package com.evnedor.wxhn.newslist.home.views.video.compose_video

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout

import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.common.services.IHistoryService
import cn.com.elrotor.mobile.videoplayer.VideoPlayer

import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

@SuppressLint("ViewConstructor")
class VideoAndroidView(context: Context, var viewModel: VideoViewModel?) :
    FrameLayout(context) {
    /**
     * Loaded once per view; the null-safe call below means history saving is simply skipped when
     * no service is loaded.
     */
    private val historyService = VocServiceLoader.load(IHistoryService::class.java)

    private val playerContainer: FrameLayout
    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        // Inflated with attachToRoot false, so addView below is what actually attaches it.
        val contentView = layoutInflater.inflate(R.layout.video_android_view, this, false)
        // Throws if the layout has no player_container.
        playerContainer = contentView.findViewById<FrameLayout>(R.id.player_container)!!
        addView(contentView)
    }

    fun playVideo() {
        viewModel?.let {
            if (it.videoPackage != null) {
                if (!TextUtils.isEmpty(it.newsListString)) historyService?.saveHistory(
                    it.router.newsId,
                    it.newsListString
                )
                VideoPlayer.getInstance().prepareVideo(
                    this@VideoAndroidView.context, it.videoPackage, playerContainer = playerContainer,
                    isLive = it.isLiveVideo()
                )
            }
        }
    }
}
