/*
 * After permission is granted, starts the audio recorder service with the page's file name, type,
 * mode and maximum duration, and loads the URL the service reports into the web view.
 */
package cn.com.elrotor.mobile.common.x5webview.javascriptinterface

import androidx.appcompat.app.AppCompatActivity
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.mobile.common.permission.DeclarationPermissionManager
import cn.com.elrotor.mobile.common.services.SPIInstance

/**
 * 录音权限申请成功后开始录音，结果地址交给网页加载
 */
internal class X5WebViewJavascriptInterfaceRecordAudioClosure(
    private val fileName: String,
    private val type: String,
    private val mode: Int,
    private val maxDuration: String,
    private val javascriptInterface: X5WebViewJavascriptInterface
) : DeclarationPermissionManager.PermissionClickCallBack() {
    override fun onGranted() {
        // maxDuration must be an integer string: "60" becomes 60, while "60s" or an empty string
        // throws NumberFormatException before recording starts.
        SPIInstance.audioRecorderService.begin(
            fileName,
            type,
            mode,
            maxDuration.toInt(),
            { url: String ->
                javascriptInterface.getWebView()?.let {
                    // Posting moves loadUrl onto the web view's thread, and the view is fetched
                    // again inside, so a web view that is gone by then is skipped.
                    it.post {
                        javascriptInterface.getWebView()?.loadUrl(url)
                    }
                }
            },
            ForegroundManager.getInstance().getCurrentActivity() as AppCompatActivity
        )
    }
}
