/*
 * Routes URLs that a web view should not load itself out to other apps. viewUrl fires an
 * ACTION_VIEW intent from the application context, and openUrl and openExternalUrl just forward to
 * it. shouldIgnoreUrl is the check a web view client uses. It treats a URL as handled when it is
 * empty, when SchemeUtil claims it, or when isDocumentUrl detects a document, in which case
 * isDocumentUrl has already sent it to an external viewer.
 */
package cn.com.elrotor.mobile.common.x5webview.utils

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.mobile.base.util.Logcat
import cn.com.elrotor.mobile.base.widget.CommonDialog
import cn.com.elrotor.mobile.common.x5webview.SchemeUtil
import com.tencent.smtt.sdk.MimeTypeMap

fun openUrl(url: String?) {
        viewUrl(url)
}

/**
 * 检查是不是文档类型
 */
fun isDocumentUrl(url: String?): Boolean {
    var isDocForReader = false
    if (!TextUtils.isEmpty(url)) {
        if (url!!.startsWith("http://") || url.startsWith("https://")) {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(url)
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)

            Logcat.D("isDocForReader", "fileExtension：$fileExtension")
            Logcat.D("isDocForReader", "mimeType：$mimeType")

            if (!TextUtils.isEmpty(mimeType)) {
                if (mimeType!!.startsWith("application/")) {
                    if(ForegroundManager.getInstance().currentActivity != null) {
                        CommonDialog.showConfirmDialog(
                            ForegroundManager.getInstance().currentActivity,
                            "提示",
                            "即将离开${ComposeBaseApplication.applicationName}，在浏览器打开",
                            "取消",
                            "允许"
                        ){
                            viewUrl(url)
                        }
                    }else {
                        viewUrl(url)
                    }
                    isDocForReader = true
                }
            }
        }
    }
    return isDocForReader
}

fun openExternalUrl(url: String?) {
    viewUrl(url)
}


/**
 * NEW_TASK is needed because the intent starts from the application context rather than an
 * Activity; a failure such as no matching app is printed and swallowed.
 */
fun viewUrl(url: String?) {
    try {
        var intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ComposeBaseApplication.instance!!.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Order matters: isDocumentUrl opens the URL as a side effect, so it runs only when the URL is
 * non-empty and SchemeUtil declined it.
 */
fun shouldIgnoreUrl(url: String?): Boolean = (TextUtils.isEmpty(url) || SchemeUtil.handleScheme(url) || isDocumentUrl(url))
