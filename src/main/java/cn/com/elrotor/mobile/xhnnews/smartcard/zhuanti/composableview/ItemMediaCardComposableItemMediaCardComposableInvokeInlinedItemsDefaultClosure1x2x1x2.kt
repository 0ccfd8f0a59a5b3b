/*
 * Adapts an item-based transform to an index-based lambda by reading items[index] and returning
 * whatever transform produces.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardMediaData

/** 按索引取出列表项，交给 transform 计算结果。 */
class ItemMediaCardComposableItemMediaCardComposableInvokeInlinedItemsDefaultClosure1x2x1x2(
    private val transform: (SmartCardMediaData) -> Any,
    private val items: kotlin.collections.List<SmartCardMediaData>
) : (Int) -> Any {
    /**
     * An index outside 0 until items.size fails in the list lookup, before transform runs.
     */
    override fun invoke(index: Int): Any = transform(items[index])
}
