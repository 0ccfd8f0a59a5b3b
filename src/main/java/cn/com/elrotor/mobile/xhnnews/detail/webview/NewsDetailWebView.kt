/*
 * Turns one news detail record into a rendered article page inside this custom view. The record's
 * Content HTML is rewritten in place: its image, audio and video placeholders become markup. The
 * result is then placed into the bundled newsDetail.html template, together with CSS and JS from
 * stored preferences. The finished page is hosted in an X5 web view, wrapped in a ComposeView and
 * added to frameContainer. setDataToView decides whether to rebuild. Once loaded, the page posts a
 * finish event on RxBus and resizes the container to the reported content height.
 */
package cn.com.elrotor.mobile.xhnnews.detail.webview

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.theme.XhnTheme
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.base.util.FileUtils
import cn.com.elrotor.mobile.common.db.tables.News_detail
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.rxbusevent.NewsDetailWebLoadFinish
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.Base64Utils
import cn.com.elrotor.mobile.common.x5webview.X5WebViewRefreshType
import cn.com.elrotor.mobile.common.x5webview.X5WebViewComposable
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.databinding.NewsDetailItemWebviewBinding
import cn.com.elrotor.mobile.xhnnews.detail.NewsDetailModel
import cn.com.elrotor.mobile.xhnnews.detail.bean.Audio
import cn.com.elrotor.mobile.xhnnews.detail.bean.ContentVideo
import cn.com.elrotor.mobile.xhnnews.detail.bean.IMG
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import androidx.compose.ui.platform.ComposeView
import kotlin.text.Charsets

/**
 * <pre>
 *     desc  : 普通新闻html布局
 * </pre>
 */
class NewsDetailWebView(context: Context?) : BaseCustomView<NewsDetailItemWebviewBinding, NewsDetailWebViewModel>(context) {
    override fun setViewLayoutId(): Int {
        return R.layout.news_detail_item_webview
    }
    val TAG = NewsDetailWebView::class.java.simpleName
    private var newsDetail: News_detail? = null
    private var images: List<IMG>? = null
    /**
     * Filled by refreshView so that each entry sits at the same index as its image in images; an
     * entry is null when that image has no url.
     */
    private var imageUrls: Array<String?>? = null //图集
    private var audios: List<Audio>? = null
    val model = NewsDetailModel()
    /**
     * Rebuilds only when the incoming detail differs: both records are serialized with Gson, and
     * if the JSON strings match ignoring case, the current page is kept.
     */
    override fun setDataToView(data: NewsDetailWebViewModel?) {
        var detail = data?.newsDetail
        if (detail == null) {
            return
        }
        val detailJson = GsonUtils.toJson(detail)
        val newsDetailJson = GsonUtils.toJson(newsDetail)
        if (detailJson.equals(newsDetailJson,ignoreCase = true)) {
            return
        }
        // Must be assigned before refreshView, which reads newsDetail with a non-null assertion.
        newsDetail = detail
        refreshView()
    }

    /**
     * 更新html webview
     */
    @SuppressLint("SetJavaScriptEnabled", "SuspiciousIndentation")
    private fun refreshView() {
        // news is the same object as newsDetail, so the Content rewrites below also change the
        // stored record.
        val news = newsDetail!!
        //这里开始动态拼接html
        //使用项目中的模板文件
        //处理content中的图片,将图片占位符替换为文档的img属性中对应的img
        //1.解析img属性中的图片列表
        images = model.getImg(news.img)
        if (images != null) {
            if (images!!.isNotEmpty()) {
                imageUrls = arrayOfNulls<String>(images!!.size).also { imgUrlArray ->
                    for (x in imgUrlArray.indices) {
                        imgUrlArray[x] = images!!.get(x).url
                    }
                }
                //2.将图片占位符替换为可点击的<img>标签
                for (index in images!!.indices) {
                    val imgObj: IMG = images!!.get(index)
                    val imgUrl = imgObj.url
                    // The full URL list is sent with every image. Base64 output uses only letters,
                    // digits, +, / and =, so the JSON quotes cannot break the single-quoted JS
                    // argument.
                    val imgUrls = GsonUtils.toJson(imageUrls)
                    val encodeImgUrls: String = Base64Utils.encode(imgUrls.toByteArray(Charsets.UTF_8))
                    // String.replace swaps every occurrence of the ref. With three images, the
                    // second ref becomes an img tag calling onClickImage(1, list, title, hits).
                    news.Content = news.Content.replace(
                        imgObj.ref, "<img src=\"" + imgUrl?.let { TextUtils.htmlEncode(it) }
                                + "\" onclick=\"vmobile.onClickImage(" + index + ", '" + encodeImgUrls
                                + "', '" + escapeJsStringInAttribute(news.title)
                                + "', " + news.Hits + ")\"" + ">"
                    )
                }
            }
        }


        //处理content中的音频(若有),将音频占位符替换为html模板中的音频代码
        if (!TextUtils.isEmpty(news.audio)) {
            val type = object : TypeToken<List<Audio>>() {}.type
            audios = Gson().fromJson(news.audio, type)
            // Audio entries without a title take the article title, which is used both as the
            // player label and as the last template argument.
            if (audios?.size!! > 0) {
                for (index in audios!!.indices) {
                    val audio = audios?.get(index)
                    if (audio != null) {
                        if (TextUtils.isEmpty(audio.title)) {
                            audio.title = (news.title)
                        }
                    }
                    // Arguments follow the order of the placeholders in audioBoxHtml: title, url,
                    // title.
                    val audioBoxHtml: String = String.format(
                        NewsDetailHtml.audioBoxHtml,
                        audio?.title,
                        audio?.url,
                        audio?.title
                    )
                    // 没有占位符的音频不改动content
                    news.Content = audio?.ref?.let { news.Content.replace(it, audioBoxHtml) } ?: news.Content
                }
            }
        }
        //处理content中的自带的contentvideo
        if (!TextUtils.isEmpty(news.contentvideo)) {//contentvideo不为空
            val type = object : TypeToken<List<ContentVideo?>?>() {}.type
            var contentVideos = Gson().fromJson<List<ContentVideo>>(news.contentvideo, type)
            if (contentVideos.size > 0) {
                for (index in contentVideos.indices) {
                    val contentVideo = contentVideos[index]
                    // Each video's ref is replaced with the video template, filled first with
                    // poster and then with src.
                    val videoHtml = String.format(NewsDetailHtml.videoHtml, contentVideo.poster, contentVideo.src)
                    news.Content = news.Content.replace(contentVideo.ref, videoHtml)
                }
            }
        }


        //加载文件模板
        var css = SharedPreferencesTools.getNewsDetailCss(news.css_type)
        // Only under this channel flag is the CSS placeholder comment swapped for the font-face
        // rules.
        if (ComposeBaseApplication.isChannelNine) { //只有9频道 字体是自定义的
            css = css!!.replace("/*font_face*/", NewsDetailHtml.fontFaceCss)
        }
        val newsDetailCss = "<style type=\"text/css\">\n" + css + "\n" + "</style>\n"
        val newsDetailJs = SharedPreferencesTools.getNewsDetailJs(news.css_type)
        ///android_asset/newsDetailPlus.js
        var js = ""
        // When no script is stored for this css_type, the bundled newsDetailPlus.js asset is
        // referenced; otherwise the stored script is inlined.
        if (TextUtils.isEmpty(newsDetailJs)) {
            js =
                "<script type=\"text/javascript\" src=\"file:///android_asset/newsDetailPlus.js\"></script>\n"
        } else {
            js = "<script type=\"text/javascript\">\n$newsDetailJs\n</script>\n"
        }
        val detail: String =
            FileUtils.getConfigFromAsserts(ComposeBaseApplication.getInstance(), "newsDetail.html")
        // Tokens are replaced in order. [content] goes in before the video tokens, so a
        // [videoShareCss] or [videoShareJs] token inside the article text is also replaced.
        val html: String = detail
            .replace("[app]", context.getString(R.string.application_name))
            .replace("[newsDetailCss]", newsDetailCss)
            .replace("[newDetailPlusJs]", js)
            .replace("[content]", news.Content)
            .replace(
                "[videoShareCss]",
                if (resources.getBoolean(R.bool.is_share_news_detail_video)) "<link type=\"text/css\" rel=\"stylesheet\" href=\"file:///android_asset/video-js.css\">\n" else ""
            )
            .replace(
                "[videoShareJs]",
                if (resources.getBoolean(R.bool.is_share_news_detail_video)) "<script type=\"text/javascript\" src=\"file:///android_asset/video.min.js\"></script>\n" +
                        "<script type=\"text/javascript\">\n" + SharedPreferencesTools.getNewsVideoShareJs() + "</script>\n" else ""
            )
        // Removes the ComposeView from an earlier refresh so that pages do not stack in the
        // container.
        dataBinding!!.frameContainer.removeAllViews()

        val view: ComposeView = ComposeView(context)
        view.setContent {
            XhnTheme {
                X5WebViewComposable(
                    htmlContent = html,
                    refreshType = X5WebViewRefreshType.NONE,
                    onPageFinished = {
                        with(dataBinding!!) {
                            // The finish event is posted 100 ms after the page reports loaded.
                            frameContainer.postDelayed({
                                RxBus.getInstance().post(NewsDetailWebLoadFinish())
                            }, 100)
                        }
                    },
                    onShouldOverrideUrlLoading = { webView, url ->
                        if (url.startsWith("http://") || url.startsWith("https://")) {
                            SPIInstance.umengService.openUrl(
                                ComposeBaseApplication.getInstance(),
                                url
                            )
                            true
                        } else
                            false
                    },
                    scrollEnabled = false,
                    onHeightChanged = { height ->
                        with(dataBinding!!) {
                            // The reported height is multiplied by screen density to get pixels,
                            // for example 600 × 3.0 = 1800 px. The width is the full screen width,
                            // and becomes 0 if resources are missing.
                            frameContainer.layoutParams = LinearLayout.LayoutParams(
                                view.resources?.displayMetrics?.widthPixels ?: 0,
                                (height * (view.resources?.displayMetrics?.density
                                    ?: 0f)).toInt()
                            )
                        }
                    })
            }

        }

        dataBinding!!.frameContainer.addView(view)
    }

    override fun onRootClick(v: View?) {

    }

    /**
     * 将文本转为可放入html属性内js单引号字符串中的形式
     */
    private fun escapeJsStringInAttribute(value: String?): String {
        // A null title becomes the text null inside the quotes.
        if (value == null) return "null"
        val sb = StringBuilder(value.length)
        for (c in value) {
            // isLetterOrDigit also accepts non-ASCII letters, so Chinese titles pass through
            // unchanged.
            if (c.isLetterOrDigit() || c == ' ') {
                sb.append(c)
            } else {
                sb.append(String.format("\\u%04x", c.code))
            }
        }
        return sb.toString()
    }
}
