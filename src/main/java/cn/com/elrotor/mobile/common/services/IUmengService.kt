package cn.com.elrotor.mobile.common.services

import android.content.Context
import android.net.Uri

import java.io.UnsupportedEncodingException

interface IUmengService {
    /**
     * The two openWebPage overloads differ in their defaults, so a call with only context, url and
     * title may need named arguments to pick one.
     */
    fun openWebPage(context: Context?, url: String?, title: String?, isShowTitle: Boolean? = false)

    fun openWebPageWithTitle(context: Context?, url: String?, title: String?)

    fun openUrl(context: Context?, url: String?)

    fun openWebPage(context: Context?, url: String?, title: String? = "", content: String? = "", pic: String? = "", shareType: Int? = 0, picSet: String? = "")

    fun openUmengUrl(uri: Uri?)

    /**
     * Declares UnsupportedEncodingException for Java callers, which may arise while decoding the
     * uri.
     */
    @Throws(UnsupportedEncodingException::class)
    fun handleSchemeUri(uri: Uri?)
}
