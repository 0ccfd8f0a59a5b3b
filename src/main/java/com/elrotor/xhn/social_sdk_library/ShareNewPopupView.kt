/*
 * Builds a bottom share panel from two lists of ShareModel entries, one per grid: entries with a
 * SHARE_MEDIA go to a platform through ShareAction, and the rest are told apart by their title in
 * onItemClick. Both lists are filled in onCreate from resource flags and constructor flags, and a
 * list left empty hides its grid. Platform taps are also logged through trackShareClick. Any tap,
 * handled or not, closes the panel afterwards.
 */
package com.elrotor.xhn.social_sdk_library

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.common.rxbusevent.DislikeEvent
import cn.com.elrotor.mobile.common.rxbusevent.SharePosterEvent
import cn.com.elrotor.mobile.common.services.share.SharePopupViewInterface
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import com.alibaba.android.arouter.launcher.ARouter
import com.elrotor.xhn.social_sdk_library.databinding.ShareItemLayoutBinding
import com.elrotor.xhn.social_sdk_library.databinding.SharePopLayoutBinding
import com.elrotor.xhn.social_sdk_library.viewmodel.ShareModel
import com.lxj.xpopup.core.BottomPopupView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * The share panel (share_pop_layout): the platforms (WeChat, Moments, QQ, Qzone, Weibo) with poster and
 * copy link in the first row, the functions (collect, font size, report, dislike) in the second, and
 * cancel. Entries the app's resources or the caller's flags turn off are left out; collect shows only
 * with a [sharePopupViewInterface]. contentType 0 shares the link, 1 the image.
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

    override fun getImplLayoutId(): Int = R.layout.share_pop_layout

    override fun onCreate() {
        // Binds the layout that BottomPopupView has already inflated, rather than inflating a
        // second copy.
        val binding = SharePopLayoutBinding.bind(popupImplView)
        val res = context.resources
        val platforms = ArrayList<ShareModel>()
        // WeChat and Moments share one resource flag, as do QQ and Qzone, so each pair shows or
        // hides together.
        if (res.getBoolean(R.bool.isShowWeiXin)) {
            platforms.add(ShareModel("微信", R.drawable.logo_wechat, SHARE_MEDIA.WEIXIN))
            platforms.add(ShareModel("朋友圈", R.drawable.logo_wechatmoments, SHARE_MEDIA.WEIXIN_CIRCLE))
        }
        if (res.getBoolean(R.bool.isShowQQ)) {
            platforms.add(ShareModel("QQ", R.drawable.logo_qq, SHARE_MEDIA.QQ))
            platforms.add(ShareModel("QQ空间", R.drawable.logo_qzone, SHARE_MEDIA.QZONE))
        }
        if (res.getBoolean(R.bool.isShowSina)) platforms.add(ShareModel("微博", R.drawable.logo_sinaweibo, SHARE_MEDIA.SINA))
        // Poster and copy link need both the caller's flag and the resource flag; their null media
        // sends a tap to the title-based branch of onItemClick.
        if (isShowPoster && res.getBoolean(R.bool.isShowPosterPic)) platforms.add(ShareModel("海报分享", R.drawable.logo_poster_share, null))
        if (isShowCopyLink && res.getBoolean(R.bool.isShowCopy)) platforms.add(ShareModel("复制链接", R.drawable.logo_copylink, null))
        val functions = ArrayList<ShareModel>()
        // Collect needs the interface: onBindViewHolder reads its collected state from it and a
        // tap calls its dismissPopup.
        if (sharePopupViewInterface != null) functions.add(ShareModel("收藏", R.drawable.logo_collect, null))
        if (isShowFontSize) functions.add(ShareModel("字号设置", R.drawable.logo_font_size, null))
        if (isShowReport) functions.add(ShareModel("举报", R.drawable.logo_report, null))
        if (isShowDislike) functions.add(ShareModel("不感兴趣", R.drawable.logo_dislike, null))
        show(binding.recyclerView, platforms)
        show(binding.secRecyclerView, functions)
        binding.btnCancel.setOnClickListener { dismiss() }
    }

    private fun show(list: RecyclerView, items: List<ShareModel>) {
        list.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        // Five columns: for example, seven platform entries fill one row of five and a second row
        // of two.
        list.layoutManager = GridLayoutManager(context, 5)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size

            // The holder keeps only the root view; onBindViewHolder finds the binding again from
            // it with DataBindingUtil.getBinding.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                ShareItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                // Not null here, since every holder's view was inflated through
                // ShareItemLayoutBinding.
                val binding = DataBindingUtil.getBinding<ShareItemLayoutBinding>(holder.itemView)!!
                // collect shows its selected icon while the item is collected
                val collected = item.title == "收藏" && sharePopupViewInterface?.shoucangStatusLiveData?.value == true
                binding.shareImg.setImageResource(item.icon)
                // Every item gets the selected icon set, but only the collect entry, while
                // collected, shows it instead of its own icon.
                binding.shareImgSelected.setImageResource(R.mipmap.btn_shoucang_ok)
                binding.shareImg.visibility = if (collected) View.GONE else View.VISIBLE
                binding.shareImgSelected.visibility = if (collected) View.VISIBLE else View.GONE
                binding.shareTv.text = item.title
                binding.root.setOnClickListener { onItemClick(item) }
            }
        }
    }

    private fun onItemClick(item: ShareModel) {
        if (item.media != null) {
            // The event id is built from the platform's enum name: WEIXIN_CIRCLE gives
            // share_dialog_weixin_circle.
            shareTo(item.media)
            trackShareClick(item.media, "share_dialog_" + item.media.name.lowercase())
        } else when (item.title) {
            "海报分享" -> RxBus.getInstance().post(SharePosterEvent())
            "复制链接" -> if (!TextUtils.isEmpty(url)) {
                // The check above skips the copy and the toast for an empty or null url; the panel
                // still closes below.
                val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.setPrimaryClip(ClipData.newPlainText(null, url))
                Toast.makeText(context, "复制链接成功，可以粘贴内容到您需要的地方了", Toast.LENGTH_SHORT).show()
            }
            "收藏" -> sharePopupViewInterface?.dismissPopup()
            "字号设置" -> ARouter.getInstance().build("/user/font_size").navigation()
            "举报" -> ARouter.getInstance().build("/social_sdk_library/web")
                .withString("url", "https://www.12377.cn/").withBoolean("isShowTitle", true).navigation()
            "不感兴趣" -> RxBus.getInstance().post(DislikeEvent())
        }
        // Runs after every branch, including collect, whose dismissPopup goes to the interface, so
        // the panel closes on any tap.
        dismiss()
    }

    /** Shares the link (contentType 0) or the image (1) to [media] from the current activity. */
    fun shareTo(media: SHARE_MEDIA) {
        // The share starts from whichever activity is in front, not from this popup's context; the
        // callback gets the url with null turned into an empty string.
        val action = ShareAction(ForegroundManager.getInstance().getCurrentActivity()).setPlatform(media)
            .setCallback(ShareCallback(url ?: "", newsId, classId, title))
        // The image is made once and used either as the shared media or as the link's thumbnail.
        val image = if (!TextUtils.isEmpty(imgUrl)) UMImage(ComposeBaseApplication.instance, imgUrl) else null
        // contentType 1 with no imgUrl shares nothing; any other value takes the link path, which
        // also needs a non-empty url.
        if (contentType == 1) {
            if (image != null) action.withMedia(image).share()
        } else if (!TextUtils.isEmpty(url)) {
            val web = UMWeb(url)
            web.title = ShareUtils.getShareTitle(title)
            web.description = ShareUtils.getShareDescription(content)
            if (image != null) web.setThumb(image)
            action.withMedia(web).share()
        }
    }

    /** Logs the tap on a platform (null: the poster) under [eventId] with the shared item. */
    fun trackShareClick(media: SHARE_MEDIA?, eventId: String) {
        // A null media is logged with platform "poster"; the other fields are passed as they are,
        // null included.
        Monitor.getInstance().onEvent(eventId, Monitor.buildParams(
            Pair("url", url), Pair("title", title), Pair("news_id", newsId), Pair("class_id", classId),
            Pair("platform", media?.name ?: "poster"), Pair("from", "dialog")))
    }
}
