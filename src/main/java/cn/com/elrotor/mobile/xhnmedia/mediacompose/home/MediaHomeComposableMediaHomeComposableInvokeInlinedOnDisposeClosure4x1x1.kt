/*
 * Unregisters the handler object from the RxBus instance when Compose disposes the effect, so it
 * stops receiving events once the screen leaves.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.home

import androidx.compose.runtime.DisposableEffectResult

import cn.com.elrotor.composebase.rxbus.RxBus

public class MediaHomeComposableMediaHomeComposableInvokeInlinedOnDisposeClosure4x1x1(
  private val rxBusObject: MediaHomeComposableMediaHomeComposableRxBusObjectClosure,
) : DisposableEffectResult {
  public override fun dispose() {
    // Must receive the same instance that was registered, or the old subscription would stay
    // active.
    RxBus.getInstance().unregister(rxBusObject)
  }
}
