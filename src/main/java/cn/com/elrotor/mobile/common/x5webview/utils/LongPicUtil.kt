package cn.com.elrotor.mobile.common.x5webview.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import cn.com.elrotor.mobile.common.R

/** 海报分享用的工具 */
object LongPicUtil {
    /** 分享海报的视图（标题、时间、二维码），由分享方填好后连同图片一起分享 */
    @JvmStatic
    fun createPosterView(activity: Activity): View =
        LayoutInflater.from(activity).inflate(R.layout.share_poster, null)
}
