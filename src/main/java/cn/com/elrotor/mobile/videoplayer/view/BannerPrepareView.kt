package cn.com.elrotor.mobile.videoplayer.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * The cover shown before a banner or ad video plays, declared in layouts (voc_video_view):
 * DKPlayer's prepare component with the item's preview picture.
 */
class BannerPrepareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    xyz.doikki.videocontroller.component.PrepareView(context, attrs, defStyleAttr) {

    /** An ad plays by itself, so it shows no play button over its cover. */
    fun setPreviewImage(previewImage: String?, adMode: Boolean) {
        Glide.with(context).load(previewImage).into(findViewById<ImageView>(xyz.doikki.videocontroller.R.id.thumb)!!)
        findViewById<View>(xyz.doikki.videocontroller.R.id.start_play)?.visibility = if (adMode) View.GONE else View.VISIBLE
    }
}
