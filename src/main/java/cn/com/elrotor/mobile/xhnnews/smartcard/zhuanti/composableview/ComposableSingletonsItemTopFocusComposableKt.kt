/*
 * Supplies one shared composable lambda that draws a SmartCardTopFocusItemViewModel through
 * ItemTopFocusComposable. Unlike a plain pass-through, it works out whether the item changed. It
 * skips the body when nothing changed and the composer permits skipping, and otherwise forwards
 * only the item's change bits.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.SmartCardTopFocusItemViewModel

object ComposableSingletonsItemTopFocusComposableKt {
  val lambda_1: Function3<SmartCardTopFocusItemViewModel, Composer, Int, Unit> = composableLambdaInstance(-1550931187, false) { item: SmartCardTopFocusItemViewModel, composer: Composer, changed: Int ->
    var dirty = changed
    // Zero in bits 0xe means the caller left the item's state unknown, so the composer is asked: 4
    // marks it changed, 2 marks it the same.
    if ((dirty and 0xe) == 0) {
      dirty = dirty or (if (composer.changed(item)) 4 else 2)
    }
    // Skip recomposition when the item is unchanged and the composer allows skipping
    if ((dirty and 0x5b) == 18 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-1550931187, dirty, -1, "cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview.ComposableSingletons\$ItemTopFocusComposableKt.lambda-1.<anonymous> (ItemTopFocusComposable.kt:31)")
      }
      // Masking with 0xe hands the callee just the item's change bits.
      ItemTopFocusComposable(item, composer, dirty and 0xe)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function3<SmartCardTopFocusItemViewModel, Composer, Int, Unit>
}
