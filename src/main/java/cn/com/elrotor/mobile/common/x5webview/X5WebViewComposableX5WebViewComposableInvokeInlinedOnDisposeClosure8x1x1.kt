/*
 * Cleanup result for a Compose DisposableEffect: when Compose disposes the effect, it unregisters
 * the given subscriber from the RxBus singleton.
 */
package cn.com.elrotor.mobile.common.x5webview

import androidx.compose.runtime.DisposableEffectResult
import cn.com.elrotor.composebase.rxbus.RxBus

class X5WebViewComposableX5WebViewComposableInvokeInlinedOnDisposeClosure8x1x1(
    private val subscriber: X5WebViewComposableX5WebViewComposableRxBusObjectClosure
) : DisposableEffectResult {
    override fun dispose() {
        RxBus.getInstance().unregister(subscriber)
    }
}
