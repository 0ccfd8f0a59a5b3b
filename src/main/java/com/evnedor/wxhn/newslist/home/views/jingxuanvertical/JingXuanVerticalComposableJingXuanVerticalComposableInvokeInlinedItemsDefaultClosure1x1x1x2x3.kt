/*
 * Turns a list index into transform's possibly null result for the item there.
 */
package com.evnedor.wxhn.newslist.home.views.jingxuanvertical

class JingXuanVerticalComposableJingXuanVerticalComposableInvokeInlinedItemsDefaultClosure1x1x1x2x3<T>(
    private val transform: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    /**
     * An index outside the list throws rather than returning null.
     */
    fun getItem(index: Int): Any? = transform(items[index])

    override fun invoke(index: Int): Any? = getItem(index)
}
