/*
 * Effect result that unregisters the given subscriber object from the RxBus singleton when the
 * owning effect leaves composition.
 */
package cn.com.elrotor.mobile.xhnnews.service

import androidx.compose.runtime.DisposableEffectResult
import cn.com.elrotor.composebase.rxbus.RxBus

class XhnServiceHomeComposableXhnServiceHomeComposableInvokeInlinedOnDisposeClosure2x1x1(private val rxBusObject: XhnServiceHomeComposableXhnServiceHomeComposableRxBusObjectClosure) : DisposableEffectResult {
        override fun dispose() {
            RxBus.getInstance().unregister(rxBusObject)
        }
    }
