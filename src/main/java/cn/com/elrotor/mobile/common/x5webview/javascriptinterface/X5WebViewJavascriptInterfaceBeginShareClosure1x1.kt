/*
 * Opens the share dialog of the activity now in the foreground, which must be a WebPageActivity; a
 * null or other activity makes the cast throw.
 */
package cn.com.elrotor.mobile.common.x5webview.javascriptinterface

import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.mobile.common.x5webview.WebPageActivity

/**
 * js调用分享回调
 */
internal object X5WebViewJavascriptInterfaceBeginShareClosure1x1 : () -> Unit {
    override fun invoke() {
        val activity = ForegroundManager.getInstance().getCurrentActivity()
        (activity as WebPageActivity).showShareDialog()
    }
}
