/*
 * Bridge object that page scripts call. resize reports the page's content height to onHeight, and
 * onClickImage opens the news gallery on the tapped image. Both hand their work to the UI thread
 * through webView.post.
 */
package cn.com.elrotor.mobile.common.x5webview.javascriptinterface

import android.content.Intent
import android.util.Base64
import android.webkit.JavascriptInterface
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.x5webview.VocX5WebView
import com.google.gson.Gson

/**
 * Description: 网页调用的原生接口（注册名 "vmobile"）
 */
class X5WebViewJavascriptInterface(
    private val webView: VocX5WebView,
    private val onHeight: (Float) -> Unit,
) {
    // 页面报告内容高度：vmobile.resize(document.documentElement.offsetHeight)
    @JavascriptInterface
    fun resize(height: Float) {
        // Bridge methods run off the main thread, so the height is passed on from the WebView's UI
        // thread instead.
        webView.post { onHeight(height) }
    }

    // 正文图片点击：vmobile.onClickImage(下标, Base64(图片地址JSON数组), 标题, 阅读数)，打开图集停在该图
    @JavascriptInterface
    fun onClickImage(index: Int, imgs: String, title: String?, hits: Int) {
        // imgs is Base64 text of a JSON string array. Bad Base64 or bad JSON throws here, before
        // anything is posted.
        val imgList: List<String> = Gson().fromJson(String(Base64.decode(imgs, Base64.DEFAULT)), X5WebViewJavascriptInterfaceOnClickImageImgListClosure().type)
        webView.post {
            SPIInstance.newsService.openGallery(
                Intent().putExtra("point", index).putExtra("imgs", imgList.toTypedArray())
                    .putExtra("title", title).putExtra("from", 1).putExtra("hits", hits)
            )
        }
    }
}
