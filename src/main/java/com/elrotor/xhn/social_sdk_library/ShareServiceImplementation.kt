/*
 * Implements the share service and registers it with AutoService so it can be found through a
 * service loader. shareWithoutDialog either sends content straight to one platform through a Umeng
 * ShareAction, or hands off to doContentPrepara. doContentPrepara then either loads a bitmap with
 * Glide and opens the picture popup through sharePic, or opens the full share popup through
 * showKotlin. The shareMedia and shareDialogKeys arrays are read at the same share_type index, so
 * their orders must stay matched. onActivityResult passes activity results on to the Umeng SDK.
 */
package com.elrotor.xhn.social_sdk_library

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.services.share.ShareService
import cn.com.elrotor.mobile.common.services.share.SharePopupViewInterface
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.auto.service.AutoService
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

@AutoService(ShareService::class)
class ShareServiceImplementation : ShareService {
    /**
     * The index is the share_type that shareWithoutDialog receives. Index 0 (MORE) is never
     * reached there, because only types 1 to 5 pass its check.
     */
    private var shareMedia = arrayOf(
        SHARE_MEDIA.MORE,
        SHARE_MEDIA.WEIXIN,
        SHARE_MEDIA.WEIXIN_CIRCLE,
        SHARE_MEDIA.QQ,
        SHARE_MEDIA.QZONE,
        SHARE_MEDIA.SINA
    )

    /**
     * These are event names for trackEvent, at the same positions as shareMedia. For example,
     * share_type 3 tracks share_dialog_qq and shares to SHARE_MEDIA.QQ.
     */
    private var shareDialogKeys = arrayOf(
        "share_dialog_more", "share_dialog_weixin",
        "share_dialog_weixin_circle",
        "share_dialog_qq", "share_dialog_qq_zone", "share_dialog_sina"
    )

    override fun sharePic(
        context: Context?,
        view: View?,
        bitmap: Bitmap?,
        url: String?,
        title: String?
    ) {

        // The popup needs either a view or a bitmap. doContentPrepara always passes a loaded
        // bitmap and a null view.
        if (view == null && bitmap == null) {
            Toast.makeText(context, "无数据分享", Toast.LENGTH_LONG).show()
            return
        }
        // A null or empty url or title reaches the popup as an empty string.
        val url = if (TextUtils.isEmpty(url)) "" else url
        val title = if (TextUtils.isEmpty(title)) "" else title
        // context must be non-null here, because of the !! below.
        val xPopupView: BasePopupView = SharePicPopupView(
            context!!,
            view,
            bitmap,
            url,
            title
        )
        // Replaces the popup's info with a fresh builder's. Here hasShadowBg is false, while
        // showKotlin sets it to true.
        xPopupView.popupInfo = XPopup.Builder(context).let {
            it.popupInfo.isDestroyOnDismiss = true
            it.popupInfo.hasShadowBg = false
            it
        }.popupInfo
        // show() is called only after popupInfo has been assigned, so the popup opens with the
        // settings above.
        xPopupView.show()
    }

    override fun showKotlin(
        context: Context,
        url: String?,
        title: String?,
        content: String?,
        img_url: String?,
        poster_url: String?,
        isShowPoster: Boolean?,
        isShowReport: Boolean?,
        isShowDislike: Boolean?,
        isShowCopyLink: Boolean?,
        isShowFontSize: Boolean?,
        contentType: Int,
        newsId: String?,
        classId: String?,
        onClickShoucang: (() -> Unit)?,
        getShoucangStatus: () -> MutableLiveData<Boolean>?
    ) {
        // Both a null url and an empty url stop the share here.
        if (url.isNullOrEmpty()) {
            MyToast.show("无数据分享")
            return
        }
        // The favourite callbacks are wrapped only when onClickShoucang is given; otherwise the
        // popup receives null. In the wrapper, dismissPopup runs onClickShoucang, and the status
        // LiveData comes from getShoucangStatus.
        val sharePopupView = if (onClickShoucang != null) {
            object : SharePopupViewInterface {
                override fun dismissPopup() {
                    onClickShoucang()
                }

                override fun getShoucangStatusLiveData(): MutableLiveData<Boolean>? {
                    return getShoucangStatus()
                }
            }
        } else {
            null
        }
        // A null flag (e.g. 湘问 detail passes nulls) takes ShareService's default: copy link shown, the others left out.
        val xPopupView: BasePopupView = ShareNewPopupView(
            context,
            title,
            content,
            img_url,
            poster_url,
            url,
            newsId,
            classId,
            isShowPoster == true,
            isShowReport == true,
            isShowDislike == true,
            isShowCopyLink != false,
            isShowFontSize == true,
            contentType,
            sharePopupView
        )

        xPopupView.popupInfo = XPopup.Builder(context).let {
            it.popupInfo.isDestroyOnDismiss = true
            it.popupInfo.hasShadowBg = true
            it
        }.popupInfo
        xPopupView.show()
    }

    override fun onActivityResult(
        context: Context,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Passes the result to UMShareAPI so the Umeng SDK sees results that come back from
        // platform apps.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data)
    }

    override fun shareWithoutDialog(
        share_type: Int?,
        title: String?,
        content: String?,
        img_url: String?,
        url: String?,
        poster_img: String?,
        content_type: Int//0:web;1:image;2:poster
        ,
        onClickShoucang: (() -> Unit)?,
        getShoucangStatus: () -> MutableLiveData<Boolean>
    ) {
        // Types 1 to 5 choose a platform directly. Any other value, including null and 0, goes to
        // doContentPrepara and shows a popup instead.
        if (share_type == 1 || share_type == 2 || share_type == 3 || share_type == 4 || share_type == 5) {
            SPIInstance.monitorService.trackEvent(
                shareDialogKeys[share_type], Monitor.buildParams(
                    Pair("url", url), Pair("title", title),
                    Pair("from", "dialog")
                )
            )//友盟分享
            // The ShareAction is built on whichever activity is in the foreground at this moment.
            val activity = ForegroundManager.getInstance().getCurrentActivity()
            val shareAction = ShareAction(activity)
                .setPlatform(shareMedia.get(share_type))
                .setCallback(ShareCallback(url ?: "", title = title))
            // Only content types 0, 1 and 2 lead to a share. Any other value does nothing on this
            // path, although the event has already been tracked.
            when (content_type) {
                0 -> {
                    //web
                    if (TextUtils.isEmpty(url)) {
                        // A web share without a url returns silently, after the event has been
                        // tracked.
                        return
                    }

                    val web = UMWeb(url)
                    // An empty title or description falls back to the defaults from ShareUtils.
                    web.title = ShareUtils.getShareTitle(title)
                    web.description = ShareUtils.getShareDescription(content)
                    if (!TextUtils.isEmpty(img_url)) {
                        web.setThumb(UMImage(ComposeBaseApplication.instance, img_url))
                    }
                    shareAction.withMedia(web).share()
                }
                1, 2 -> {
                    // A poster wins whenever poster_img is non-empty; img_url is used only when
                    // there is no poster. If both are empty, nothing is shared.
                    if (!TextUtils.isEmpty(img_url) && TextUtils.isEmpty(poster_img)) {
                        //图片
                        val umImage = UMImage(ComposeBaseApplication.instance, img_url)
                        // The image is also used as its own thumbnail.
                        umImage.setThumb(umImage)
                        shareAction.withMedia(umImage).share()
                    } else if (!TextUtils.isEmpty(poster_img)) {
                        val umImage = UMImage(ComposeBaseApplication.instance, poster_img)
                        umImage.setThumb(umImage)
                        shareAction.withMedia(umImage).share()
                    }
                }
            }
        } else {
            doContentPrepara(
                title,
                content,
                img_url,
                url,
                content_type,
                poster_img,
                onClickShoucang,
                getShoucangStatus
            )
        }
    }

    /**
     * Content types 1 and 2 load a bitmap with Glide (type 1 from img_url, type 2 from
     * poster_img), bound to the foreground activity, and pass it to sharePic once it is ready.
     * Every other type opens the full share popup.
     */
    fun doContentPrepara(
        title: String?,
        content: String?,
        img_url: String?,
        url: String?,
        content_type: Int,
        poster_img: String?,
        onClickShoucang: (() -> Unit)? = null,
        getShoucangStatus: () -> MutableLiveData<Boolean>
    ) {
        when (content_type) {
            1 -> { //图片
                Glide.with(ForegroundManager.getInstance().getCurrentActivity())
                    .asBitmap().load(img_url).into(object : SimpleTarget<Bitmap?>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) { //在这里添加一些图片加载完成的操作
                            // The activity is looked up again when the bitmap arrives, rather than
                            // reused from the load call.
                            sharePic(
                                ForegroundManager.getInstance().getCurrentActivity(),
                                null,
                                resource, url, title
                            )
                        }
                    })
            }
            2 -> {
                Glide.with(ForegroundManager.getInstance().getCurrentActivity())
                    .asBitmap().load(poster_img).into(object : SimpleTarget<Bitmap?>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) { //在这里添加一些图片加载完成的操作
                            sharePic(
                                ForegroundManager.getInstance().getCurrentActivity(),
                                null,
                                resource, url, title
                            )
                        }
                    })
            }
            else -> { //第三方web
                val activity = ForegroundManager.getInstance().getCurrentActivity()
                // The poster option is shown only when a poster url exists. Copy link is always
                // turned on.
                val hasPoster = !poster_img.isNullOrEmpty()
                // activity!! throws if no activity is in the foreground.
                showKotlin(
                    context = activity!!, url = url, title = title,
                    content = content, img_url = img_url,
                    poster_url = poster_img,
                    isShowPoster = hasPoster, isShowCopyLink = true,
                    contentType = content_type, onClickShoucang = onClickShoucang,
                    getShoucangStatus = getShoucangStatus
                )
            }
        }
    }
}
