/*
 * Composable grid item body: for a given index it renders LanMuCard with items[index].
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardMediaData

/** 网格中每一项的内容：按索引展示对应的栏目卡片。 */
class ItemMediaCardComposableItemMediaCardComposableInvokeInlinedItemsDefaultClosure1x2x1x5(
    private val items: kotlin.collections.List<SmartCardMediaData>
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // Only the item is passed on, and the LazyGridItemScope receiver is never used.
        LanMuCard(
            items[index]
        )
    }
}
