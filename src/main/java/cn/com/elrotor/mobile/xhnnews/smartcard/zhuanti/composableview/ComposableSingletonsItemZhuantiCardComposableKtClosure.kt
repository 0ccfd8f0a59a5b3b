/*
 * Implements the item-rendering function type directly as a singleton object. Its invoke runs
 * renderItemZhuantiCard for an ItemZhuanTICardViewModel without being wrapped by
 * composableLambdaInstance, with trace events around the call while a trace is running.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.ItemZhuanTICardViewModel

internal object ComposableSingletonsItemZhuantiCardComposableKtClosure : (ItemZhuanTICardViewModel, Composer, Int) -> Unit {
  override fun invoke(item: ItemZhuanTICardViewModel, composer: Composer, changed: Int) {
    if (isTraceInProgress()) {
      traceEventStart(477555062, changed, -1, "cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview.ComposableSingletons\$ItemZhuantiCardComposableKt.lambda-1.<anonymous> (ItemZhuantiCardComposable.kt:51)")
    }
    // A fixed 8 is passed; changed only feeds the trace.
    renderItemZhuantiCard(item, composer, 8)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
