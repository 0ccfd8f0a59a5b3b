package com.elrotor.xhn.social_sdk_library

import android.app.Activity
import android.content.Context
import cn.com.elrotor.mobile.common.services.share.SharePopupViewInterface
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import com.lxj.xpopup.core.BottomPopupView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * 新版分享弹窗（文章、图集）：直接分享到某个平台，记录分享点击。
 * contentType：0 文章（分享链接），1 图集（分享图片）
 */
class ShareNewPopupView(
    context: Context,
    private val title: String?,
    private val content: String?,
    private val imgUrl: String?,
    private val posterUrl: String?,
    private val url: String?,
    private val newsId: String?,
    private val classId: String?,
    private val isShowPoster: Boolean,
    private val isShowReport: Boolean,
    private val isShowDislike: Boolean,
    private val isShowCopyLink: Boolean,
    private val isShowFontSize: Boolean,
    private val contentType: Int,
    private val sharePopupViewInterface: SharePopupViewInterface?
) : BottomPopupView(context) {

    fun shareTo(platform: SHARE_MEDIA) {
        val activity = context as? Activity ?: return
        val image = if (imgUrl.isNullOrEmpty()) null else UMImage(context, imgUrl)
        val action = ShareAction(activity).setPlatform(platform)
        if (contentType == 1) {
            if (image != null) action.withMedia(image).share()
        } else if (!url.isNullOrEmpty()) {
            val web = UMWeb(url)
            web.title = ShareUtils.getShareTitle(title)
            web.description = ShareUtils.getShareDescription(content)
            web.thumb = image
            action.withMedia(web).share()
        }
    }

    fun trackShareClick(platform: SHARE_MEDIA?, dialogId: String) {
        Monitor.getInstance().onEvent(dialogId, mapOf("platform" to (platform?.name ?: "poster"), "news_id" to (newsId ?: "")))
    }
}
