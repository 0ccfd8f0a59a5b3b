/*
 * Turns a list and a mapping function into an index-to-item function.
 */
package com.evnedor.wxhn.newslist.home.views.duanshipin

/**
 * 映射list的item提供者
 */
class DuanShiPinComposableDuanShiPinComposableInvokeInlinedItemsDefaultClosure1x2x2(
    private val function: Function1<Any?, Any>,
    private val list: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return getItem(index)
    }

    fun getItem(index: Int): Any {
        // The mapping runs again on every call, and an index outside the list throws.
        return function.invoke(list.get(index))
    }
}
