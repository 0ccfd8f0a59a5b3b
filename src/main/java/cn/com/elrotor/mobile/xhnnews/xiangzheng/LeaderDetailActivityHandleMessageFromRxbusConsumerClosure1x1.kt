/*
 * Glide bitmap target that, once the image has loaded, fills a share card view and hands it to the
 * share service. It sets the leader's title and summary, hides the time, and adds a "shared from"
 * label with the app name and a QR code for the leader's share URL. It then shares the view with
 * the loaded bitmap.
 */
package cn.com.elrotor.mobile.xhnnews.xiangzheng

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnnews.R
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class LeaderDetailActivityHandleMessageFromRxbusConsumerClosure1x1(private val view: View, private val activity: LeaderDetailActivity) :
        SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Each lookup is forced with !!, so the view must contain tv_title, tv_type, tv_time,
        // tv_qrcode and im_qrcode, or this throws NullPointerException.
        val tv_title = view.findViewById<TextView>(R.id.tv_title)!!
        // The title comes from originalLeader, while the summary below comes from leader.
        tv_title.setText(activity.originalLeader?.getTitle())
        val tv_content = view.findViewById<TextView>(R.id.tv_type)!!
        tv_content.setText(activity.leader?.absContent)
        val tv_time = view.findViewById<TextView>(R.id.tv_time)!!
        tv_time.setVisibility(View.GONE)
        //分享为客户端
        val tv_qrcode = view.findViewById<TextView>(R.id.tv_qrcode)!!
        tv_qrcode.setText("分享自@" + ComposeBaseApplication.instance!!.getResources().getString(R.string.application_name) + "客户端")
        val im_qrcode = view.findViewById<ImageView>(R.id.im_qrcode)!!
        im_qrcode.setImageBitmap(SPIInstance.scanService.createQrCode(activity.leader?.ShareUrl))
        // sharePic runs only after every card field is filled, so the shared view shows them.
        SPIInstance.shareService.sharePic(activity.mContext, view, resource, activity.leader?.ShareUrl, activity.leader?.title)
    }
}
