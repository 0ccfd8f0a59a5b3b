/*
 * No-argument callback that does nothing and always returns null.
 */
package cn.com.elrotor.mobile.common.x5webview

internal object WebPageActivityOnClickClosure2 : () -> Unit? {
    override fun invoke(): Unit? {
        return null
    }

}
