/*
 * A bottom share bar for a news detail page that sends every icon tap through one share routine.
 * setDataToView shows or hides the Sina row based on a boolean resource, and wires each icon to
 * shareToPlatform with an index from 0 to 3. That index selects matching entries from two parallel
 * arrays. Index 0 posts a poster event on the bus instead of sharing directly.
 */
package cn.com.elrotor.mobile.xhnnews.detail.share

import android.content.Context
import android.view.View
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.rxbusevent.SharePosterEvent
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.databinding.NewsDetailItemShareBinding
import com.umeng.socialize.bean.SHARE_MEDIA
import com.elrotor.xhn.social_sdk_library.ShareNewPopupView

/**
 * 新闻详情页底部分享栏
 */
class NewsDetailShareView(context: Context?) : BaseCustomView<NewsDetailItemShareBinding, NewsDetailShareViewModel>(context) {

    /**
     * Read by the same index as shareDialogIds, so the two arrays must keep the same order and
     * length.
     */
    @JvmField
    var shareMediaTypes = arrayOf(SHARE_MEDIA.MORE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)

    @JvmField
    var shareDialogIds = arrayOf("share_dialog_haibao",
            "share_dialog_weixin",
            "share_dialog_weixin_circle",
            "share_dialog_sina")

    override fun setViewLayoutId(): Int {
        return R.layout.news_detail_item_share
    }

    override fun setDataToView(data: NewsDetailShareViewModel?) {
        // Only visibility depends on this resource; the Sina click listener below is attached
        // either way.
        if (context.resources.getBoolean(R.bool.isShowSina)) {
            dataBinding!!.llShareSina.visibility = View.VISIBLE
        } else {
            dataBinding!!.llShareSina.visibility = View.GONE
        }
        dataBinding!!.ivShareHaibao.setOnClickListener { shareToPlatform(data, 0) }
        dataBinding!!.ivShareWeixin.setOnClickListener { shareToPlatform(data, 1) }
        dataBinding!!.ivSharePengyouquan.setOnClickListener { shareToPlatform(data, 2) }
        dataBinding!!.ivShareSina.setOnClickListener { shareToPlatform(data, 3) }
    }

    /**
     * what：0 海报，1 微信，2 朋友圈，3 微博
     */
    fun shareToPlatform(data: NewsDetailShareViewModel?, what: Int) {
        // A null model shows a toast and builds no popup.
        if (data != null) {
            // The popup is built for index 0 too, because its trackShareClick records the poster
            // tap.
            val shareView = ShareNewPopupView(context,
                    data.title,
                    data.content.trim { it <= ' ' },
                    data.shareImageUrl(),
                    "",
                    data.url,
                    data.newsId(),
                    data.classId,
                    true,
                    true,
                    true,
                    false,
                    true,
                    0,
                    null
            )
            // For example, what 2 shares to WEIXIN_CIRCLE and tracks "share_dialog_weixin_circle";
            // values outside 0 to 3 do nothing.
            if (what in 1..3) {
                shareView.shareTo(shareMediaTypes[what])
                shareView.trackShareClick(shareMediaTypes[what], shareDialogIds[what])
            } else {
                //原生电子海报
                if (what == 0) {
                    // A subscriber to SharePosterEvent produces the poster, and the click is
                    // tracked with no media type.
                    RxBus.getInstance().post(SharePosterEvent())
                    shareView.trackShareClick(null, shareDialogIds[what])
                }
            }
        } else {
            MyToast.show(context, "无数据分享")
        }
    }

    /**
     * Taps on the root do nothing; only the icons react.
     */
    override fun onRootClick(view: View) {}
}
