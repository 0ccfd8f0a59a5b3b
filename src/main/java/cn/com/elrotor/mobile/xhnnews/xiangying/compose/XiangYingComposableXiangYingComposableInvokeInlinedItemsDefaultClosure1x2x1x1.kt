/*
 * Returns null for any argument, so every item gets the same null result.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.compose

object XiangYingComposableXiangYingComposableInvokeInlinedItemsDefaultClosure1x2x1x1 : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? = null
}
