/*
 * Turns a list index into transform's result for the item stored there.
 */
package com.evnedor.wxhn.newslist.home.views.jingxuanvertical

class JingXuanVerticalComposableJingXuanVerticalComposableInvokeInlinedItemsDefaultClosure1x1x1x2x2<T>(
    private val transform: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    /**
     * An index outside items throws from the list lookup.
     */
    fun getItem(index: Int): Any = transform(items[index])

    override fun invoke(index: Int): Any = getItem(index)
}
