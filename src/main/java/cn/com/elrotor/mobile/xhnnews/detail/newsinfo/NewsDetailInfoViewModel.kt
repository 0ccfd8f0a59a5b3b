/*
 * Holds the data for the article's info row. topic, media and theme are parsed once from JSON
 * fields of the detail when the object is built. The row's follow button uses mediaFocused, which
 * starts false. initFollow draws the button from that flag, and follow either removes the follow
 * at once or asks the service to add it and sets the flag only on success.
 */
package cn.com.elrotor.mobile.xhnnews.detail.newsinfo

import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableBoolean
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.moshi.MoshiUtils
import cn.com.elrotor.mobile.common.api.zimeitihao.Media
import cn.com.elrotor.mobile.common.api.zimeitihao.NewsDetailTopic
import cn.com.elrotor.mobile.common.api.zimeitihao.Theme
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.News_detail
import cn.com.elrotor.mobile.common.services.IXinHuNanHaoService
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 详情页信息条：标题、来源频道，以及文章所属的话题 / 主题 / 新湖南号（topic、theme、media 是详情里的 JSON 字段）。
 */
class NewsDetailInfoViewModel(@JvmField val newsDetail: News_detail?) : BaseViewModel() {
    /**
     * The value is null when the field is null or empty, or when the JSON cannot be parsed; the
     * same holds for media and theme.
     */
    @JvmField
    val topic: NewsDetailTopic? = parse(newsDetail?.topic)

    @JvmField
    val media: Media? = parse(newsDetail?.media)

    @JvmField
    val theme: Theme? = parse(newsDetail?.theme)

    /** 是否已关注该新湖南号 */
    @JvmField
    val mediaFocused = ObservableBoolean(false)

    /**
     * The service is loaded again on every access instead of being kept.
     */
    private val xinHuNanHaoService: IXinHuNanHaoService
        get() = VocServiceLoader.load(IXinHuNanHaoService::class.java)

    fun initFollow(view: ImageView) {
        NewsInfoBindingAdapter.setMediaFocus(view, mediaFocused.get())
    }

    /** 关注 / 取消关注文章的新湖南号 */
    @OptIn(DelicateCoroutinesApi::class)
    fun follow(view: View) {
        // Nothing happens when there is no media or no account_id.
        val accountId = media?.account_id ?: return
        if (mediaFocused.get()) {
            // Unfollowing clears the flag straight away without checking any result.
            xinHuNanHaoService.removeFocus(accountId)
            mediaFocused.set(false)
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                val response = xinHuNanHaoService.apiFocus(accountId)
                // The flag turns on only when the response exists and stateCode or oldStateCode is
                // 1. Any other response leaves it false.
                if (response != null && (response.stateCode == 1 || response.oldStateCode == 1)) {
                    mediaFocused.set(true)
                }
            }
        }
    }

    private inline fun <reified T> parse(json: String?): T? =
        if (json.isNullOrEmpty()) null else runCatching { MoshiUtils.fromJson<T>(json) }.getOrNull()
}
