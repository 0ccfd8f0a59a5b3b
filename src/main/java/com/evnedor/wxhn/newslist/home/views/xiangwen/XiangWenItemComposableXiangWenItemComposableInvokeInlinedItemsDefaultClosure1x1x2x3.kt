package com.evnedor.wxhn.newslist.home.views.xiangwen

// Maps a list index to the content type of the item at that position
class XiangWenItemComposableXiangWenItemComposableInvokeInlinedItemsDefaultClosure1x1x2x3(
    private val block: Any?.() -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    /**
     * The index must be within the bounds of items; the block maps that entry to its content type.
     */
    override fun invoke(index: Int): Any? {
        return items[index].block()
    }
}
