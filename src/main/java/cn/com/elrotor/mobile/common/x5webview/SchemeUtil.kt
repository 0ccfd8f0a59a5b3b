package cn.com.elrotor.mobile.common.x5webview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.handlers.SchemeHandlerInstance
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance

/**
 * Links with a scheme other than http(s) (the app's own scheme and other apps'): they are not
 * loaded as web pages but handed to the system, for the schemes the app config allows.
 */
object SchemeUtil {
    private val webSchemes = setOf("http", "https", "file", "about", "javascript", "data", "blob")

    /** True for a link with a scheme that is not a web one. */
    @JvmStatic
    fun isSchemeUrl(url: String?): Boolean {
        if (TextUtils.isEmpty(url)) return false
        val scheme = Uri.parse(url).scheme ?: return false
        return scheme.lowercase() !in webSchemes
    }

    /**
     * Opens a scheme link (the app's own scheme, or one of the config's allow_scheme; all when the
     * config lists none) and returns true, so the caller loads no page for it; false for web links.
     */
    @JvmStatic
    fun handleScheme(url: String?): Boolean {
        if (!isSchemeUrl(url)) return false
        val scheme = Uri.parse(url).scheme!!.lowercase()
        val config = AppConfigInstance.appConfigData
        val allowed = config?.allowScheme
        if (scheme == config?.scheme?.lowercase() || allowed.isNullOrEmpty() || allowed.any { it.equals(scheme, true) }) {
            try {
                ComposeBaseApplication.instance!!.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
        return true
    }

    /** WeChat's messageExt as a link of the app's scheme: a link with a scheme stays; one without gets the app config's scheme. */
    @JvmStatic
    fun toSchemeUrl(messageExt: String): String =
        if (Uri.parse(messageExt).scheme != null) messageExt
        else "${AppConfigInstance.appConfigData?.scheme}://$messageExt"

    /** A link the app was opened with (deep link, push): the app's scheme handlers take it; true if one did. */
    @JvmStatic
    fun handleScheme(context: Context, uri: Uri?): Boolean =
        uri != null && SchemeHandlerInstance.getInstance().dispatch(context, uri)
}
