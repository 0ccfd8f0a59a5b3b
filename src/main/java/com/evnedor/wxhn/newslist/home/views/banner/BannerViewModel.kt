/*
 * Holds the banner's News_ad entries, its title and subtitle, and its "more" link settings. It
 * also copies the video player's state into Compose mutable state, so anything reading playerState
 * recomposes on each change.
 */
package com.evnedor.wxhn.newslist.home.views.banner

import androidx.compose.runtime.mutableStateOf
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.News_ad
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * 描述Banner video BannerViewModel
 */
class BannerViewModel : BaseViewModel(), BaseVideoView.OnStateChangeListener {
    var data: ArrayList<News_ad> = ArrayList()
    var currentIndex = -1
    var title: String? = ""
    var subtitle: String? = ""
    /** "1" 时显示“更多”，点击打开 moreUrl */
    var showMoreFlag: String? = null
    var moreUrl: String? = null
    /**
     * Starts at STATE_IDLE and is overwritten by onPlayerStateChanged; play-state callbacks are
     * ignored.
     */
    var playerState= mutableStateOf(BaseVideoView.STATE_IDLE)

    override fun onPlayerStateChanged(playerState: Int) {
        this.playerState.value = playerState
    }

    override fun onPlayStateChanged(playState: Int) {

    }
}
