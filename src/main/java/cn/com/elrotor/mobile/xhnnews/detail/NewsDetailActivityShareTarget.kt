/*
 * Glide target that waits for the picture bitmap, then fills a share layout with the activity's
 * current news title, category, publish time and a QR code of its URL, and finally hands the
 * layout, bitmap and URL to the share service.
 */
package cn.com.elrotor.mobile.xhnnews.detail

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.DateUtil
import cn.com.elrotor.mobile.xhnnews.R
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Fills the share view with the news details and a QR code once the image is loaded, then shares it.
 */
class NewsDetailActivityShareTarget : SimpleTarget<Bitmap> {
    /**
     * The share layout whose child views are filled here; it is passed to sharePic along with the
     * bitmap.
     */
    private val view: View
    private val activity: NewsDetailActivity

    constructor(view: View, activity: NewsDetailActivity) : super() {
        this.view = view
        this.activity = activity
    }
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // newsDetail is dereferenced with !! throughout, so the news detail must already be loaded
        // when the image request completes.
        view.findViewById<TextView>(R.id.tv_title)!!.text = activity.newsDetail!!.title
        view.findViewById<TextView>(R.id.tv_type)!!.text = activity.newsDetail!!.ClassCn
        // The publish time is formatted to minutes with a 24-hour clock and no seconds.
        view.findViewById<TextView>(R.id.tv_time)!!.text =
            DateUtil.formatDate(activity.newsDetail!!.PublishTime, "yyyy-MM-dd HH:mm")
        // Fixed text is placed around the application name read from resources, which needs the
        // application instance to be non-null.
        view.findViewById<TextView>(R.id.tv_qrcode)!!.text =
            "\u5206\u4eab\u81ea@" + ComposeBaseApplication.instance!!.resources.getString(R.string.application_name) + "\u5ba2\u6237\u7aef"
        (view.findViewById<View>(R.id.im_qrcode) as ImageView).setImageBitmap(
            SPIInstance.scanService.createQrCode(
                activity.newsDetail!!.Url
            )
        )
        // Sharing happens only after every view is filled, so the layout handed over already
        // carries the text and QR code; showResume is forwarded unchanged.
        SPIInstance.shareService.sharePic(
            activity,
            view,
            resource,
            activity.newsDetail!!.Url,activity.showResume
        )
    }
}
