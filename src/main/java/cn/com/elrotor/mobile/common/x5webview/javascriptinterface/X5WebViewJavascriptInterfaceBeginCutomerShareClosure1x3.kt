/*
 * A no-argument function object that does nothing and always returns null.
 */
package cn.com.elrotor.mobile.common.x5webview.javascriptinterface

/**
 * js调用分享回调
 */
internal object X5WebViewJavascriptInterfaceBeginCutomerShareClosure1x3 : () -> Unit? {
    override fun invoke(): Unit? {
        return null
    }
}
