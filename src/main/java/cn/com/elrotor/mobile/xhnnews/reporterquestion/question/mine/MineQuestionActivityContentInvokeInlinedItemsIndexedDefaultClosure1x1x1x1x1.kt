package cn.com.elrotor.mobile.xhnnews.reporterquestion.question.mine

/**
 * Builds an item key from its index and the matching list entry.
 */
class MineQuestionActivityContentInvokeInlinedItemsIndexedDefaultClosure1x1x1x1x1(
    val key: (Int, Any?) -> Any,
    val items: List<*>
) : (Int) -> Any {
    /**
     * Indexes items directly, so index must be within 0 until items.size or it throws.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
