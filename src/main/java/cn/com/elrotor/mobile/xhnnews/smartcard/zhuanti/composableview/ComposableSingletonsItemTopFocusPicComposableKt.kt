/*
 * Provides one shared composable lambda that renders an ItemTopFocusPicViewModel via
 * ItemTopFocusPic. It first settles the item's change state, then skips the whole body when the
 * flags show no change and the composer is skipping. Otherwise it calls ItemTopFocusPic inside
 * optional trace events.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.ItemTopFocusPicViewModel

object ComposableSingletonsItemTopFocusPicComposableKt {
  val lambda_1: Function3<ItemTopFocusPicViewModel, Composer, Int, Unit> = composableLambdaInstance(1139588460, false) { item: ItemTopFocusPicViewModel, composer: Composer, changed: Int ->
    var dirty = changed
    // Unknown item state (bits 0xe all zero) is resolved by asking the composer whether item
    // differs from its stored value.
    if ((dirty and 0xe) == 0) {
      dirty = dirty or (if (composer.changed(item)) 4 else 2)
    }
    // Skip recomposition when the item is unchanged and the composer allows skipping
    if ((dirty and 0x5b) == 18 && composer.skipping) {
      // With changed = 16 and an unchanged item, dirty becomes 18 and masks to 18, so this skip
      // runs. A changed item gives 20, which masks to 16, so the body runs. With changed = 0,
      // dirty is 2 or 4 and never skips.
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(1139588460, dirty, -1, "cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview.ComposableSingletons\$ItemTopFocusPicComposableKt.lambda-1.<anonymous> (ItemTopFocusPicComposable.kt:21)")
      }
      ItemTopFocusPic(item, composer, dirty and 0xe)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function3<ItemTopFocusPicViewModel, Composer, Int, Unit>
}
