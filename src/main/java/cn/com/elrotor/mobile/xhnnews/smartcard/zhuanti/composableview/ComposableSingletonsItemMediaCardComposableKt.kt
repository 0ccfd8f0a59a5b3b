/*
 * Holds one shared composable lambda that draws an ItemMediaCardViewModel by passing it to
 * ItemMediaCardComposable. When a trace is running, the call is bracketed by trace start and end
 * events. The object is initialized once, so every reader of lambda_1 gets the same instance.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.ItemMediaCardViewModel

object ComposableSingletonsItemMediaCardComposableKt {
  val lambda_1: Function3<ItemMediaCardViewModel, Composer, Int, Unit> = composableLambdaInstance(-2091793179, false) { item: ItemMediaCardViewModel, composer: Composer, changed: Int ->
    if (isTraceInProgress()) {
      traceEventStart(-2091793179, changed, -1, "cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview.ComposableSingletons\$ItemMediaCardComposableKt.lambda-1.<anonymous> (ItemMediaCardComposable.kt:61)")
    }
    // The incoming changed flags reach only the trace call; the callee always receives a fixed 8.
    ItemMediaCardComposable(item, composer, 8)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function3<ItemMediaCardViewModel, Composer, Int, Unit>
}
