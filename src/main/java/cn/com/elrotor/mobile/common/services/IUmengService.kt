/*
 * Contract for opening web pages and URLs, handling deep links and scheme URIs, sharing content
 * and showing notices. handleSchemeUri declares UnsupportedEncodingException with @Throws, so Java
 * callers must catch or rethrow that checked exception.
 */
package cn.com.elrotor.mobile.common.services

import android.content.Context
import android.net.Uri

import java.io.UnsupportedEncodingException

interface IUmengService {
    fun openWebPage(context: Context?, url: String?, title: String?, isShowTitle: Boolean? = false)

    fun openWebPageWithTitle(context: Context?, url: String?, title: String?)

    fun openUrl(context: Context?, url: String?)

    /** A notice with [title] and [content] (the network layer's messages to the user). */
    fun showDialog(context: Context, title: String, content: String)

    /**
     * 打开可分享的网页（分享标题、内容、图片）
     */
    fun shareContent(context: Context?, url: String?, title: String? = "", content: String? = "", pic: String? = "", isBigPic: Int? = 0, bigPic: String? = "")

    fun handleDeepLink(uri: Uri?)

    @Throws(UnsupportedEncodingException::class)
    fun handleSchemeUri(uri: Uri?)
}
