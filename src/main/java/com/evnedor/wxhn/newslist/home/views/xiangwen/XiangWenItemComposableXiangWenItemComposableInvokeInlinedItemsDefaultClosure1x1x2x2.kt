package com.evnedor.wxhn.newslist.home.views.xiangwen

// Maps a list index to the key of the item at that position
class XiangWenItemComposableXiangWenItemComposableInvokeInlinedItemsDefaultClosure1x1x2x2(
    private val block: Any?.() -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {
    /**
     * The index must be within the bounds of items; the block maps that entry to its key.
     */
    override fun invoke(index: Int): Any {
        return block(items[index])
    }
}
