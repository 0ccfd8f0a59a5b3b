/*
 * Index-to-item adapter whose transform accepts a nullable item and may return null.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardMediaData

/** 按索引取出列表项，交给 transform 计算结果（可为 null）。 */
class ItemMediaCardComposableItemMediaCardComposableInvokeInlinedItemsDefaultClosure1x2x1x4(
    private val transform: (SmartCardMediaData?) -> Any?,
    private val items: kotlin.collections.List<SmartCardMediaData>
) : (Int) -> Any? {
    /**
     * The element's static type is non-null here, even though transform would also accept null.
     */
    override fun invoke(index: Int): Any? = transform(items[index])
}
