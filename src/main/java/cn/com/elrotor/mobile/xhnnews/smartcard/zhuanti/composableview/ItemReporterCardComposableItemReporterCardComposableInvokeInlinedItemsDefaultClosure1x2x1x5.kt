/*
 * Renders one lazy grid cell by drawing a ReporterCard for the list element at the given index.
 * invoke only forwards to renderItem, and the item scope goes unused.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardReporterData

class ItemReporterCardComposableItemReporterCardComposableInvokeInlinedItemsDefaultClosure1x2x1x5(val list: List<Any>) :
    @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        return renderItem(scope, index)
    }

    @Composable
    fun renderItem(scope: LazyGridItemScope, index: Int){
        // The cast throws if the element is not SmartCardReporterData, so the list must hold only
        // that type.
        ReporterCard(list[index] as SmartCardReporterData)
    }
}
