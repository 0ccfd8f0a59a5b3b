/*
 * A Glide bitmap target that, once the share image has loaded, fills a share card view with the
 * current video's title, its publish time formatted as "yyyy-MM-dd HH:mm", an app-name attribution
 * line and a QR code of the video url. It then passes the card view, the loaded bitmap, the url
 * and the title to the share service. Every field comes from activity.videoList at
 * activity.currentIndex, which must still be in range when the load completes.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.DateUtil
import cn.com.elrotor.mobile.xhnmedia.R
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class BenVideoDetailActivityRxbusTarget(private val view:View,
                                        private val activity: BenVideoDetailActivity
) :SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        view.findViewById<TextView>(R.id.tv_title)!!.text = activity.videoList[activity.currentIndex].title
        view.findViewById<TextView>(R.id.tv_time)!!.text = DateUtil.formatDate(activity.videoList[activity.currentIndex].PublishTime,"yyyy-MM-dd HH:mm")
        view.findViewById<TextView>(R.id.tv_qrcode)!!.text =  "分享自@"+ComposeBaseApplication.context!!.resources.getString(R.string.application_name)+"客户端"
        val imageView: ImageView = view.findViewById(R.id.im_qrcode)!!
        imageView.setImageBitmap(SPIInstance.scanService.createQrCode(activity.videoList[activity.currentIndex].url))
        // The card is fully filled in before this call, so the shared view matches the video at
        // currentIndex.
        SPIInstance.shareService.sharePic(
            activity.mContext,
            view,
            resource,
            activity.videoList[activity.currentIndex].url,
            activity.videoList[activity.currentIndex].title.toString()
        )
    }
}
