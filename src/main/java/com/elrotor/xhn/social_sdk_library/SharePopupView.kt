/*
 * Bottom sheet offering share and related actions for one piece of content. The caller fills the
 * title, content, image and link through setShareInfo, which must run before any tap because
 * shareTo and the copy action read those fields. onCreate hides entries whose app-wide resource
 * flag or constructor flag is false, then sends every entry's tap to onClick. onClick shares
 * through the UMeng ShareAction, posts an RxBus event for another screen to handle, copies the
 * link or opens the report page. Each entry except cancel also logs a Monitor event with the url,
 * and every tap ends by dismissing the panel.
 */
package com.elrotor.xhn.social_sdk_library

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.rxbusevent.DislikeEvent
import cn.com.elrotor.mobile.common.rxbusevent.LongPicEvent
import cn.com.elrotor.mobile.common.rxbusevent.SharePosterEvent
import cn.com.elrotor.mobile.wxhn.statistical.Monitor

import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BottomPopupView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class SharePopupView(
    context: Context,
    /**
     * 是否显示长图分享
     */
    private val isShowLongPic: Boolean,
    /**
     * 是否显示海报分享
     */
    private val isShowPosterPic: Boolean,
    //是否显示举报
    private val isShowReport: Boolean,
    //是否显示点踩
    private val isShowDislike: Boolean,
    //是否显示复制链接
    private val isShowCopyLink: Boolean,
    /**
     * 内容类型:0普通文章，1图集
     */
    private val contentType: Int
) : BottomPopupView(context), View.OnClickListener {

    /**
     * Image payload built by setShareInfo, used as the web thumbnail or as the whole atlas media;
     * it stays null until setShareInfo runs.
     */
    private var shareImage: UMImage?=null

    /**
     * Share fields filled by setShareInfo; url also labels every Monitor event and feeds
     * ShareCallback, while img_url is only checked for emptiness before sharing an atlas.
     */
    var url = ""
    var title = ""
    var content = ""
    var img_url = ""

    override fun onCreate() {
        // 如果app不显示微信则在分享面板中不显示微信分享入口
        if (!BaseApplication.INSTANCE.resources.getBoolean(R.bool.isShowWeiXin)) {
            findViewById<LinearLayout>(R.id.wechat_ll)!!.visibility = View.GONE
            findViewById<LinearLayout>(R.id.wechat_moments_ll)!!.visibility = View.GONE
        }
        if (!BaseApplication.INSTANCE.resources.getBoolean(R.bool.isShowQQ)) {
            findViewById<LinearLayout>(R.id.qq_ll)!!.visibility = View.GONE
            findViewById<LinearLayout>(R.id.qq_zone_ll)!!.visibility = View.GONE
        }
        if (!BaseApplication.INSTANCE.resources.getBoolean(R.bool.isShowSina)) {
            findViewById<LinearLayout>(R.id.weibo_ll)!!.visibility = View.GONE
        }
        if (!BaseApplication.INSTANCE.resources.getBoolean(R.bool.isShowCopy)) {
            findViewById<LinearLayout>(R.id.copy_ll)!!.visibility = View.GONE
        }
        // The long image entry needs both the resource flag and the constructor flag, and either
        // one being false hides it; the poster entry below follows the same rule.
        if (!BaseApplication.INSTANCE.resources.getBoolean(R.bool.isShowLongPic)) {
            findViewById<LinearLayout>(R.id.long_pic_ll)!!.visibility = View.GONE
        } else if (!isShowLongPic) {
            findViewById<LinearLayout>(R.id.long_pic_ll)!!.visibility = View.GONE
        }
        if (!BaseApplication.INSTANCE.resources.getBoolean(R.bool.isShowPosterPic)) {
            findViewById<LinearLayout>(R.id.poster_share_ll)!!.visibility = View.GONE
        } else if (!isShowPosterPic) {
            findViewById<LinearLayout>(R.id.poster_share_ll)!!.visibility = View.GONE
        }
        if (!isShowReport) {
            findViewById<LinearLayout>(R.id.report_ll)!!.visibility = View.GONE
        }
        if (!isShowDislike) {
            findViewById<LinearLayout>(R.id.dislike_ll)!!.visibility = View.GONE
        }
        // Copy link is hidden when either the isShowCopy resource or this flag is false, since
        // both branches set the same view to GONE.
        if (!isShowCopyLink) {
            findViewById<LinearLayout>(R.id.copy_ll)!!.visibility = View.GONE
        }
        // 设置点击事件
        findViewById<LinearLayout>(R.id.wechat_ll)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.wechat_moments_ll)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.qq_ll)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.qq_zone_ll)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.weibo_ll)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.long_pic_ll)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.copy_ll)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.report_ll)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.dislike_ll)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.btnCancel)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.poster_share_ll)!!.setOnClickListener(this)
    }

    /**
     * 分享到微信、朋友圈等
     */
    fun shareTo(platform: SHARE_MEDIA?) {
        // The share runs on the app's current activity, and ShareCallback captures the url as it
        // stands at tap time.
        val shareAction = ShareAction(BaseApplication.INSTANCE.currentActivity)
            .setPlatform(platform)
            .setCallback(ShareCallback(url))
        //内容类型:0文章，1图集
        when (contentType) {
            // Article: with no url nothing is shared, and the early return skips dismiss here,
            // though onClick still dismisses afterwards; otherwise a web card goes out with title,
            // trimmed content and shareImage as its thumbnail.
            0 -> {
                if (TextUtils.isEmpty(url)) {
                    return
                }
                val web = UMWeb(url)
                web.title = title
                web.description = content
                web.thumb = shareImage
                shareAction.withMedia(web).share()
            }
            // Atlas: only the image is sent; img_url is set only when setShareInfo got a non-empty
            // imgUrl, so a config or logo fallback image alone does not pass this check.
            1 -> {
                if (TextUtils.isEmpty(img_url)) {
                    return
                }
                shareAction.withMedia(shareImage).share()
            }
            else -> {
            }
        }
        // Any contentType other than 0 or 1 shares nothing and only closes the panel.
        dismiss()
    }

    /**
     * 设置分享的标题、内容、图片和链接
     */
    fun setShareInfo(title: String?, content: String?, imgUrl: String?, url: String?) {
        // An empty or null title falls back to "来自" plus the application name.
        if (!TextUtils.isEmpty(title)) {
            this.title = title!!
        } else this.title = "来自" + context.resources.getString(R.string.application_name)
        if (!TextUtils.isEmpty(imgUrl)) {
            this.img_url = imgUrl!!
            shareImage = UMImage(context, imgUrl)
        } else {
            // With no image URL, img_url keeps its previous value, and the image comes from the
            // remote config's shareImg when it starts with "http", otherwise from the bundled logo
            // resource.
            val share = AppConfigInstance.appConfigData?.share
            if (share != null && !TextUtils.isEmpty(share.shareImg) && share.shareImg!!.startsWith("http")) {
                shareImage = UMImage(context, share.shareImg)
            } else {
                shareImage = UMImage(context, R.drawable.wxhn_logo)
            }
        }
        if (!TextUtils.isEmpty(content)) {
            // Content longer than 120 chars is cut, so a 200-char text becomes its first 120 chars
            // plus "...", and then "分享自@" and the app name are appended; empty content keeps only
            // that suffix.
            this.content =
                (if (content!!.length > 120) content.substring(0, 120) + "..." else content) + "分享自@" + context.resources.getString(
                R.string.application_name
            )
        } else this.content =
            "分享自@" + context.resources.getString(R.string.application_name)
        // A null url is kept as an empty string so the emptiness checks in shareTo and copy still
        // work.
        if (url != null) {
            this.url = url
        } else this.url = ""
    }

    override fun getImplLayoutId(): Int {
        // Every id looked up with !! in onCreate must exist in this layout, or onCreate throws.
        return R.layout.item_share_pop_layout
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.wechat_ll -> {
                shareTo(SHARE_MEDIA.WEIXIN)
                // Each share event is logged after shareTo returns, whether or not anything was
                // actually shared.
                Monitor.getInstance().onEvent("share_dialog_weixin", Monitor.buildParams(Pair("url", url)))
            }
            R.id.wechat_moments_ll -> {
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE)
                Monitor.getInstance().onEvent("share_dialog_circle", Monitor.buildParams(Pair("url", url)))
            }
            R.id.qq_ll -> {
                shareTo(SHARE_MEDIA.QQ)
                Monitor.getInstance().onEvent("share_dialog_qq", Monitor.buildParams(Pair("url", url)))
            }
            R.id.qq_zone_ll -> {
                shareTo(SHARE_MEDIA.QZONE)
                Monitor.getInstance().onEvent("share_dialog_qq_zone", Monitor.buildParams(Pair("url", url)))
            }
            R.id.weibo_ll -> {
                shareTo(SHARE_MEDIA.SINA)
                Monitor.getInstance().onEvent("share_dialog_weibo", Monitor.buildParams(Pair("url", url)))
            }
            R.id.long_pic_ll -> {
                // The long image and the poster are not built here; the panel only posts an event
                // for whatever subscriber listens on RxBus.
                RxBus.getDefault().post(LongPicEvent())
                Monitor.getInstance().onEvent("share_dialog_long_pic", Monitor.buildParams(Pair("url", url)))
            }
            R.id.poster_share_ll -> {
                RxBus.getDefault().post(SharePosterEvent())
                Monitor.getInstance().onEvent("share_dialog_poster", Monitor.buildParams(Pair("url", url)))
            }
            R.id.copy_ll -> {
                // An empty url copies nothing and shows no toast, yet the event below is still
                // logged; a failure from the clipboard service is caught and only printed.
                if (!TextUtils.isEmpty(url)) {
                    try {
                        //获取剪贴板管理器：
                        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val mClipData = ClipData.newPlainText(null, url)
                        cm.setPrimaryClip(mClipData)
                        val toast = Toast.makeText(context, "复制链接成功，可以粘贴内容到您需要的地方了", Toast.LENGTH_SHORT)
                        toast.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                Monitor.getInstance().onEvent("share_dialog_url", Monitor.buildParams(Pair("url", url)))
            }
            R.id.report_ll -> {
                // Report opens a fixed external page through the ARouter web route with the title
                // bar shown; the shared url is not passed to it.
                ARouter.getInstance()
                    .build("/social_sdk_library/web")
                    .withString("url", "https://www.12377.cn/")
                    .withBoolean("isShowTitle", true)
                    .navigation()
                Monitor.getInstance().onEvent("share_dialog_report", Monitor.buildParams(Pair("url", url)))
            }
            R.id.dislike_ll -> {
                // Dislike is handed off through RxBus, like the long image and poster actions.
                RxBus.getDefault().post(DislikeEvent())
                Monitor.getInstance().onEvent("share_dialog_dislike", Monitor.buildParams(Pair("url", url)))
            }
            else -> {
            }
        }
        // Every tap, including cancel and unknown ids, closes the panel.
        dismiss()
    }
}
