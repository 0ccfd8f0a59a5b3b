/*
 * Renders one staggered grid entry as a topic card. It first merges the caller's change flags with
 * its own checks of the item scope and the index. When nothing has changed and the composer allows
 * skipping, it skips to the end of the group. Otherwise it casts the item at that index to
 * SmartCardTopic and draws it, wrapped in trace events while tracing is running.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardTopic

class ItemZhuantiCardComposableItemZhuantiCardComposableInvokeInlinedItemsDefaultClosure1x2x1x1x4(
    private val items: List<Any?>,
) : Function4<LazyStaggeredGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyStaggeredGridItemScope,
        p2: Int,
        p3: Composer,
        p4: Int,
    ) {
        var nextChangedP4 = p4
        // Bits 14 are the flag slot for p1: when the caller left them empty, the composer is
        // asked, and 4 (changed) or 2 (unchanged) is set.
        if ((p4 and 14) == 0) {
            nextChangedP4 = nextChangedP4 or
                    if (p3.changed(p1)) 4 else 2
        }
        // Bits 112 are p2's slot: 32 when the index changed, 16 when it did not.
        if ((p4 and 112) == 0) {
            nextChangedP4 = nextChangedP4 or
                    if (p3.changed(p2)) 32 else 16
        }
        if ((nextChangedP4 and 731) == 146 && p3.skipping) {
            p3.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -886456479,
                nextChangedP4,
                -1,
                "androidx.compose.foundation.lazy.staggeredgrid.items.<anonymous> (LazyStaggeredGridDsl.kt:342)"
            )
        }
        // The cast throws if the item is not a SmartCardTopic.
        renderZhuanTiCard(items[p2] as SmartCardTopic, p3, 8)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
