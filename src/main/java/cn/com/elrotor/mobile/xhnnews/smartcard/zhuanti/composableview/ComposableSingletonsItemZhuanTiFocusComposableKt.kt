/*
 * Holds a single composable lambda, built once when the object loads, that renders a
 * SmartCardZhuanTiViewModel by delegating to ItemZhuanTiFocusComposable. When tracing is active,
 * the call is bracketed by start and end trace events.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.SmartCardZhuanTiViewModel

object ComposableSingletonsItemZhuanTiFocusComposableKt {
  val lambda_1: Function3<SmartCardZhuanTiViewModel, Composer, Int, Unit> = composableLambdaInstance(666415958, false) { item: SmartCardZhuanTiViewModel, composer: Composer, changed: Int ->
    if (isTraceInProgress()) {
      traceEventStart(666415958, changed, -1, "cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview.ComposableSingletons\$ItemZhuanTiFocusComposableKt.lambda-1.<anonymous> (ItemZhuanTiFocusComposable.kt:39)")
    }
    // ItemZhuanTiFocusComposable always gets the constant 8; the caller's changed value is used
    // only for tracing.
    ItemZhuanTiFocusComposable(item, composer, 8)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function3<SmartCardZhuanTiViewModel, Composer, Int, Unit>
}
