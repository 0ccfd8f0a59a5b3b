/*
 * Constant lambda that ignores its argument, so every item maps to null.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

/** 对任意项都返回 null。 */
object ItemMediaCardComposableItemMediaCardComposableInvokeInlinedItemsDefaultClosure1x2x1x1 : (Any) -> Any? {
    override fun invoke(it: Any): Any? = null
}
