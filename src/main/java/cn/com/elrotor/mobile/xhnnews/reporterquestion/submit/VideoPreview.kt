/*
 * A FrameLayout that inflates a preview layout holding a cover image, a video player and a prepare
 * overlay. setData loads the cover with Glide from the same path it gives the player, then
 * attaches a new StandardVideoController. Tapping the overlay hides it and starts playback. The
 * host drives pause, resume and release either directly or by forwarding lifecycle events to
 * onLifecycleEvent.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.submit

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import cn.com.elrotor.mobile.xhnnews.R

import com.bumptech.glide.Glide

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.player.VideoView

@SuppressLint("ViewConstructor")
class VideoPreview(context: Context) : FrameLayout(context) {

    private lateinit var coverImage: ImageView
    private lateinit var player: VideoView
    private lateinit var prepareView: FrameLayout

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view =
            inflater.inflate(R.layout.reporter_video_preview, this, false)
        // If the layout lacks any of these ids, !! throws a NullPointerException during
        // construction.
        coverImage = view.findViewById(R.id.video_cover)!!
        player = view.findViewById(R.id.player)!!
        prepareView = view.findViewById(R.id.prepare_view)!!
        prepareView.setOnClickListener {
            prepareView.visibility = View.GONE
            player.start()
        }
        addView(view)
    }

    fun releasePlayer() {
        player.release()
    }

    fun pausePlayer() {
        player.pause()
    }

    fun resumePlayer() {
        player.resume()
    }

    /** 页面暂停时暂停视频，回来后恢复 */
    fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_PAUSE and ON_RESUME have an effect; every other event is ignored.
        when (event) {
            Lifecycle.Event.ON_PAUSE -> pausePlayer()
            Lifecycle.Event.ON_RESUME -> resumePlayer()
            else -> {}
        }
    }

    /**
     * Each call builds a new controller that replaces the previous one. Call it before the overlay
     * is tapped, because start plays the URL set here.
     */
    fun setData(path: String) {
        Glide.with(context).asBitmap().load(path).centerCrop().into(coverImage)
        player.setUrl(path)
        val controller = StandardVideoController(context, null)
        controller.addDefaultControlComponent("问记者", false)
        player.setVideoController(controller)
    }
}
