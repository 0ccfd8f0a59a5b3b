/*
 * Shows one gallery page once Glide delivers its drawable. Images under 4096 px tall and at most
 * eight times taller than wide go straight into the PhotoView. Larger ones switch to the
 * SubsamplingScaleImageView and are fetched again as a file, which GalleryFileTarget then
 * displays.
 */
package cn.com.elrotor.mobile.xhnnews.gallery

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import uk.co.senab.photoview.PhotoView

/**
 * 图集图片加载：普通图片用 PhotoView 显示，过高或过长的图片改用 SubsamplingScaleImageView 加载
 */
class GalleryActivityGalleryAdapterInstantiateItemClosure3(
    private val photoView: PhotoView,
    private val subsamplingView: SubsamplingScaleImageView,
    private val activity: GalleryActivity,
    private val index: Int,
    private val imageView: ImageView
) : SimpleTarget<Drawable>() {
    @SuppressLint("CheckResult")
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val h = resource.intrinsicHeight
        val w = resource.intrinsicWidth
        // Both sizes are Ints, so the ratio truncates: 4000×450 gives 8 and stays in PhotoView,
        // while 3000×300 gives 10 and takes the tiled path.
        if (h < 4096 && h / w <= 8) {
            photoView.visibility = View.VISIBLE
            subsamplingView.visibility = View.GONE
            photoView.setImageDrawable(resource)
        } else {
            photoView.visibility = View.GONE
            subsamplingView.visibility = View.VISIBLE
            activity.mRequestManager.download(GalleryActivity.imageUrls!![index])
                .into(GalleryFileTarget(activity, subsamplingView))
        }
        // Hidden in both branches once any drawable has arrived.
        imageView.visibility = View.GONE
    }
}
