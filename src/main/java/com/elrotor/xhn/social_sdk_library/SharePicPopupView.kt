/*
 * Shows a bottom popup that shares or saves one image: either a poster built from a supplied view
 * and bitmap, or a plain long picture from the bitmap alone. getImplLayoutId picks the layout by
 * whether shareView exists, and onCreate fills that layout with the same test, so the two must
 * stay in step. Platform rows go through onClick to shareTo, which builds a UMImage in shareImage
 * and logs a Monitor event with the url and title. The save row checks permission, saves the
 * rendered image and asks the media scanner to index it. Every click ends with dismiss.
 */
package com.elrotor.xhn.social_sdk_library

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.base.widget.GlideBlurTransformation
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.utils.DexterExt
import cn.com.elrotor.mobile.common.x5webview.LongPicUtil
import cn.com.elrotor.mobile.wxhn.statistical.Monitor

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.core.BottomPopupView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

import java.io.File

/**
 * 传入分享视图时以海报样式分享，否则以长图样式分享。
 */
@SuppressLint("ViewConstructor")
class SharePicPopupView(
    context: Context,
    private val shareView: View?,
    private val shareBitmap: Bitmap?,
    private val shareUrl: String?,
    private val shareTitle: String?
) : BottomPopupView(context), View.OnClickListener {
    /**
     * Each view is looked up lazily on first use, so none may be read before the layout is
     * inflated, and each ID used must exist in whichever layout getImplLayoutId returned or the
     * cast throws.
     */
    private val wechatLl by lazy { findViewById<View>(R.id.wechat_ll) as LinearLayout }
    private val wechatMomentsLl by lazy { findViewById<View>(R.id.wechat_moments_ll) as LinearLayout }
    private val qqLl by lazy { findViewById<View>(R.id.qq_ll) as LinearLayout }
    private val qqZoneLl by lazy { findViewById<View>(R.id.qq_zone_ll) as LinearLayout }
    private val weiboLl by lazy { findViewById<View>(R.id.weibo_ll) as LinearLayout }
    private val savePicLl by lazy { findViewById<View>(R.id.save_pic_ll) as LinearLayout }
    private val btnCancel by lazy { findViewById<View>(R.id.btnCancel) as View }
    private val contentLayout by lazy { findViewById<View>(R.id.content_layout) as RelativeLayout }
    private val imBg by lazy { findViewById<View>(R.id.im_bg) as ImageView }
    private val imPoster by lazy { findViewById<View>(R.id.im_poster) as ImageView }
    private val ivLongPic by lazy { findViewById<View>(R.id.ivLongPic) as ImageView }
    private val mainContentLayout by lazy { findViewById<View>(R.id.main_content_layout) as LinearLayout }

    override fun onCreate() {
        //读取配置是否显示相关分享
        if (!ComposeBaseApplication.instance!!.resources.getBoolean(R.bool.isShowWeiXin)) {
            wechatLl.visibility = View.GONE
            wechatMomentsLl.visibility = View.GONE
        }
        if (!ComposeBaseApplication.instance!!.resources.getBoolean(R.bool.isShowQQ)) {
            qqLl.visibility = View.GONE
            qqZoneLl.visibility = View.GONE
        }
        if (!ComposeBaseApplication.instance!!.resources.getBoolean(R.bool.isShowSina)) {
            weiboLl.visibility = View.GONE
        }
        wechatLl.setOnClickListener(this)
        wechatMomentsLl.setOnClickListener(this)
        qqLl.setOnClickListener(this)
        qqZoneLl.setOnClickListener(this)
        weiboLl.setOnClickListener(this)
        savePicLl.setOnClickListener(this)
        btnCancel.setOnClickListener(this)

        // Poster mode puts the caller's view into contentLayout and the bitmap into imPoster; if
        // shareBitmap is null neither happens and contentLayout stays as inflated.
        if (shareView != null) {
            if (shareBitmap != null) {
                if (context.resources.getBoolean(R.bool.isBenShiPin)) {
                    // RelativeLayout params match contentLayout's own type; the same bitmap is
                    // also drawn blurred into imBg behind the poster.
                    val layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                    shareView.layoutParams = layoutParams
                    contentLayout.addView(shareView)
                    Glide.with(context).load(shareBitmap)
                        .apply(RequestOptions.bitmapTransform(GlideBlurTransformation(context)))
                        .into(imBg)
                    imPoster.setImageBitmap(shareBitmap)
                } else {
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    shareView.layoutParams = layoutParams
                    contentLayout.addView(shareView)
                    imPoster.setImageBitmap(shareBitmap)
                }
            }

        } else {
            // Long-picture mode shows only the bitmap in ivLongPic and hides the poster container.
            ivLongPic.visibility = View.VISIBLE
            ivLongPic.setImageBitmap(shareBitmap)
            contentLayout.visibility = View.GONE
        }
    }

    /**
     * Must choose the same mode as onCreate: a non-null shareView selects a poster layout, varied
     * by isBenShiPin, otherwise the long-picture layout.
     */
    override fun getImplLayoutId(): Int {
        return shareView?.let {
            if (context.resources.getBoolean(R.bool.isBenShiPin)) R.layout.item_share_pop_poster_layout
            else R.layout.item_share_pop_poster_nor_layout
        } ?: run {
            R.layout.item_share_pop_long_pic_layout
        }
    }

    private fun scanMediaFile(file: String) {
        //使用图库来使用该张图片
        val uri =
            Uri.parse("file://$file")
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    }

    /**
     * Walks the path recursively and scans every file ending in .jpg (case-sensitive); a path that
     * is not a directory does nothing. E.g. a folder holding a.jpg and sub/b.jpg scans both, while
     * c.png is skipped.
     */
    private fun scanDirectory(path: String) {
        val folder = File(path)
        if (folder.isDirectory) {
            val files = folder.listFiles()
            for (child in files) {
                if (child.isFile) {
                    val name = child.name!!
                    if (name.endsWith(".jpg")) {
                        scanMediaFile(child.absolutePath)
                    }
                } else {
                    scanDirectory(child.absolutePath)
                }
            }
        }
    }

    /**
     * 分享图片文件
     */
    private fun shareImage(platform: SHARE_MEDIA) {
        try {
            val image: UMImage
            // In poster mode the shared image is a snapshot of mainContentLayout, so it includes
            // the added shareView and poster; otherwise it is the raw shareBitmap.
            if (shareView != null && mainContentLayout != null) {
                image = UMImage(context, LongPicUtil.getViewBitmap(mainContentLayout))
                image.compressStyle = UMImage.CompressStyle.SCALE
            } else {
                image = UMImage(context, shareBitmap)
                image.compressStyle = UMImage.CompressStyle.SCALE
            }
            // The image is reused as its own thumbnail.
            image.setThumb(image)
            image.isLoadImgByCompress = false
            // The context must be an Activity or the cast throws, and the catch below swallows
            // that like any other share error. A callback is attached only when shareUrl is
            // non-null.
            ShareAction(context as Activity).setPlatform(platform) //传入平台
                .withMedia(image)
                .setCallback(shareUrl?.let { ShareCallback(it) }).share()
        } catch (e: Exception) {
            // 分享失败时不做处理
        }
    }


    override fun onClick(v: View?) {

        // Each platform row sets both values so the call after the when shares and logs; the save
        // row and any other click leave stId null, so nothing is sent from here.
        val stId: String?
        var sharePlatform: SHARE_MEDIA?
        when (v?.id) {
            R.id.wechat_ll -> {
                sharePlatform = SHARE_MEDIA.WEIXIN
                stId = "share_dialog_weixin"
            }
            R.id.wechat_moments_ll -> {
                sharePlatform = SHARE_MEDIA.WEIXIN_CIRCLE
                stId = "share_dialog_weixin_circle"
            }
            R.id.qq_ll -> {
                sharePlatform = SHARE_MEDIA.QQ
                stId = "share_dialog_qq"
            }
            R.id.qq_zone_ll -> {
                sharePlatform = SHARE_MEDIA.QZONE
                stId = "share_dialog_qq_zone"
            }
            R.id.weibo_ll -> {
                sharePlatform = SHARE_MEDIA.SINA
                stId = "share_dialog_sina"
            }
            R.id.save_pic_ll -> {
                // The granted callback logs its own event through shareTo with a null platform, so
                // saving records an event but shares nothing.
                DexterExt.checkPermission(context, object : DexterExt.CheckPermissionCallback {
                    override fun onDenied() {
                        MyToast.show("没有权限无法保存。")
                    }

                    override fun onGranted() {
                        if (mainContentLayout != null) {
                            // The path returned by saveBitmap is then scanned as a directory, so
                            // the .jpg files under it reach the gallery.
                            scanDirectory(
                                LongPicUtil.saveBitmap(
                                    context,
                                    LongPicUtil.getViewBitmap(mainContentLayout)
                                )
                            )
                        } else {
                            scanDirectory(LongPicUtil.saveBitmap(context, shareBitmap))
                        }
                        shareTo(null, "share_dialog_save_pic")
                    }
                })
                sharePlatform = null
                stId = null
            }
            else -> {//dismiss
                sharePlatform = null
                stId = null
            }
        }
        stId?.let { shareTo(sharePlatform, it) }
        // Dismisses on every click, including the share and save rows.
        dismiss()
    }

    /**
     * A null platform skips sharing and only records the Monitor event; e.g. the save row passes
     * null with share_dialog_save_pic. The event always carries url, title and from=dialog.
     */
    private fun shareTo(sharePlatform: SHARE_MEDIA? = null, stId: String) {
        sharePlatform?.let {
            shareImage(sharePlatform)
        }
        Monitor.getInstance().onEvent(
            stId,
            Monitor.buildParams(Pair("url", shareUrl), Pair("title", shareTitle), Pair("from", "dialog"))
        )
    }


}
