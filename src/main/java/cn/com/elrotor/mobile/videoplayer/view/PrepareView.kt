package cn.com.elrotor.mobile.videoplayer.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import cn.com.elrotor.mobile.common.beans.VideoPackage
import com.bumptech.glide.Glide

/**
 * The cover shown before playing (and the mobile-data warning with its "continue" button):
 * DKPlayer's prepare component, with the video's cover picture; a tap on the cover starts the video.
 */
class PrepareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    xyz.doikki.videocontroller.component.PrepareView(context, attrs) {
    init {
        setClickStart()
    }

    fun setPreData(videoBean: VideoPackage) {
        Glide.with(context).load(videoBean.cover)
            .into(findViewById<ImageView>(xyz.doikki.videocontroller.R.id.thumb)!!)
    }
}
