/*
 * Provides a single reusable composable lambda that renders a SmartCardMyFocusItemViewModel
 * through MyFocusItem. The object creates lambda_1 once at initialization, so each read returns
 * the same instance. Trace events are emitted around the call only while tracing is active.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.SmartCardMyFocusItemViewModel

object ComposableSingletonsItemMyFocusedComposableKt {
  val lambda_1: Function3<SmartCardMyFocusItemViewModel, Composer, Int, Unit> = composableLambdaInstance(-1086208720, false) { item: SmartCardMyFocusItemViewModel, composer: Composer, changed: Int ->
    if (isTraceInProgress()) {
      traceEventStart(-1086208720, changed, -1, "cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview.ComposableSingletons\$ItemMyFocusedComposableKt.lambda-1.<anonymous> (ItemMyFocusedComposable.kt:38)")
    }
    // Here changed is used only for tracing; MyFocusItem always gets the constant 8.
    MyFocusItem(item, composer, 8)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function3<SmartCardMyFocusItemViewModel, Composer, Int, Unit>
}
