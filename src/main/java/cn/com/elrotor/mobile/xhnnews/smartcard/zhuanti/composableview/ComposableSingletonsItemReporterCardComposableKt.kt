/*
 * Exposes one composable lambda, created once when the object initializes, that renders an
 * ItemReporterCardViewModel by calling itemReporterCardComposable. While a trace is in progress,
 * the call sits between matching start and end trace events.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.ItemReporterCardViewModel

object ComposableSingletonsItemReporterCardComposableKt {
  val lambda_1: Function3<ItemReporterCardViewModel, Composer, Int, Unit> = composableLambdaInstance(1649803810, false) { item: ItemReporterCardViewModel, composer: Composer, changed: Int ->
    if (isTraceInProgress()) {
      traceEventStart(1649803810, changed, -1, "cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview.ComposableSingletons\$ItemReporterCardComposableKt.lambda-1.<anonymous> (ItemReporterCardComposable.kt:54)")
    }
    // The callee gets a fixed 8 whatever changed holds; changed feeds only traceEventStart.
    itemReporterCardComposable(item, composer, 8)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function3<ItemReporterCardViewModel, Composer, Int, Unit>
}
