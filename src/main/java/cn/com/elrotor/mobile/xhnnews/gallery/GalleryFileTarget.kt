/*
 * Displays a downloaded long image file in the SubsamplingScaleImageView at a scale worked out
 * from the file itself.
 */
package cn.com.elrotor.mobile.xhnnews.gallery

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import android.graphics.PointF
import java.io.File

/**
 * 长图文件下载完成后，按计算出的缩放比例显示
 */
class GalleryFileTarget(
    private val activity: GalleryActivity,
    private val subsamplingView: SubsamplingScaleImageView
) : SimpleTarget<File>() {

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        // Computed from the activity context and the file's path each time a file arrives.
        val scale = LongPicUtils.calculateLongPicScale(activity.mContext, resource.absolutePath)
        // The initial state applies that scale centred on source point (0, 0) with no rotation, so
        // the image opens at its top-left edge.
        subsamplingView.setImage(
            ImageSource.uri(resource.absolutePath),
            ImageViewState(
                scale,
                PointF(0f, 0f),
                com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.ORIENTATION_0
            )
        )
    }
}
