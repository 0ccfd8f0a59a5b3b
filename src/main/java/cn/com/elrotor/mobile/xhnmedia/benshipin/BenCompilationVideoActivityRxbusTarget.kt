/*
 * A Glide bitmap target that, once the share image has loaded, fills a share card view with the
 * current compilation item's title, its publish time formatted as "yyyy-MM-dd HH:mm", an app-name
 * attribution line and a QR code of the item's url. It then passes the card view, the loaded
 * bitmap, the url and the title to the share service. Every field is read from activity.mList at
 * activity.mCurrPage, so that index must still be in range when the load completes.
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

class BenCompilationVideoActivityRxbusTarget(private val view:View,
                                             private val activity: BenCompilationVideoActivity
) :SimpleTarget<Bitmap>() {



    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        view.findViewById<TextView>(R.id.tv_title)!!.text = activity.mList[activity.mCurrPage].title
        view.findViewById<TextView>(R.id.tv_time)!!.text = DateUtil.formatDate(activity.mList[activity.mCurrPage].PublishTime,"yyyy-MM-dd HH:mm")
        view.findViewById<TextView>(R.id.tv_qrcode)!!.text =  "分享自@"+ComposeBaseApplication.context!!.resources.getString(R.string.application_name)+"客户端"
        val imageView: ImageView = view.findViewById(R.id.im_qrcode)!!
        imageView.setImageBitmap(SPIInstance.scanService.createQrCode(activity.mList[activity.mCurrPage].url))
        // The card text and QR code are filled in first, so the view handed to sharePic already
        // shows the current item.
        SPIInstance.shareService.sharePic(
            activity.mContext,
            view,
            resource,
            activity.mList[activity.mCurrPage].url,
            activity.mList[activity.mCurrPage].title.toString()
        )
    }
}
