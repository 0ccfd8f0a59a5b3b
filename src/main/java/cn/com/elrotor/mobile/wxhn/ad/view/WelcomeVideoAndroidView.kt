/*
 * A FrameLayout for the welcome ad that inflates a layout with a player container. The only entry
 * point, playVideo, passes that container, the model's video URL and a mute flag to the shared
 * AdVideoPlayer instance.
 */
package cn.com.elrotor.mobile.wxhn.ad.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import cn.com.elrotor.mobile.common.db.tables.Welcome_ad
import cn.com.elrotor.mobile.xhnnews.R

import com.evnedor.wxhn.newslist.home.views.ad.AdVideoPlayer

@SuppressLint("ViewConstructor")
class WelcomeVideoAndroidView(context: Context, var viewModel: Welcome_ad?) : FrameLayout(context) {
    lateinit var playerContainer: FrameLayout

    init {
        // attachToRoot is false, so inflate returns the inflated root itself. The lookup below
        // searches that view, and addView then attaches it once.
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.video_android_view, this,false)
        playerContainer = view.findViewById<View>(cn.com.elrotor.mobile.zhengwu.R.id.player_container) as FrameLayout
        addView(view)
    }

    fun playVideo() {
        viewModel?.let {
            // Nothing plays when the model is null or its URL is null or empty.
            it.videoUrl?.takeIf { it.isNotEmpty() }?.let {
                val player = AdVideoPlayer.getInstance()
                // The video is muted only when muted equals 1. Any other value, including null,
                // plays with sound.
                player.play(playerContainer, viewModel!!.videoUrl!!, (1 == viewModel!!.muted) )
            }
        }
    }
}
