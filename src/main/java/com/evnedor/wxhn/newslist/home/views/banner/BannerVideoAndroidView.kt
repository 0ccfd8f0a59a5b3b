/*
 * Hosts the mini video for one News_ad: it inflates video_android_view into this FrameLayout and
 * keeps its player_container. playMiniVideo then asks the shared BannerVideoPlayerV2 instance to
 * play the entry's miniUrl inside that container.
 */
package com.evnedor.wxhn.newslist.home.views.banner

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.com.elrotor.mobile.common.db.tables.News_ad
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.views.banner.banneritemview.vocvideoview.BannerVideoPlayerV2

@SuppressLint("ViewConstructor")
class BannerVideoAndroidView(context: Context, var viewModel: News_ad?) : FrameLayout(context) {

    private lateinit var playerContainer: FrameLayout

    init {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.video_android_view, this, false)
        playerContainer = view.findViewById<FrameLayout>(R.id.player_container)!!
        addView(view)
    }

    fun playMiniVideo() {
        val url = viewModel?.miniUrl
        // With no viewModel or an empty miniUrl, nothing is played.
        if (!url.isNullOrEmpty()) {
            BannerVideoPlayerV2.instanceOrCreate.playVideo(playerContainer, url, true)
        }
    }
}
