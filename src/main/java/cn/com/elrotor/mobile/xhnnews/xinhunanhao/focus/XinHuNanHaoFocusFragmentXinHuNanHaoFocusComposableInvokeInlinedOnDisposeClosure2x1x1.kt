/*
 * Result of a Compose DisposableEffect: when the effect leaves composition, dispose unregisters
 * the captured subscriber from the RxBus singleton, so it stops receiving events.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus

import androidx.compose.runtime.DisposableEffectResult
import cn.com.elrotor.composebase.rxbus.RxBus

class XinHuNanHaoFocusFragmentXinHuNanHaoFocusComposableInvokeInlinedOnDisposeClosure2x1x1(val rxBusObject: XinHuNanHaoFocusFragmentXinHuNanHaoFocusComposableRxBusObjectClosure) : DisposableEffectResult {
    override fun dispose() {
        RxBus.getInstance().unregister(rxBusObject);
    }

}
