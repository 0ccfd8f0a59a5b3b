/*
 * Gives a null result for every item; invoke and nullKey both ignore their argument.
 */
package com.evnedor.wxhn.newslist.home.views.jingxuanvertical

object JingXuanVerticalComposableJingXuanVerticalComposableInvokeInlinedItemsDefaultClosure1x1x1x2x1 : (Any?) -> Any? {
    fun nullKey(item: Any?): Nothing? = null

    override fun invoke(item: Any?): Any? = null
}
