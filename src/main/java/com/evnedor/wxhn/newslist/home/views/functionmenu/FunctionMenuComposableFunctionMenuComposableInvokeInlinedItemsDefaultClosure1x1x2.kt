package com.evnedor.wxhn.newslist.home.views.functionmenu

/**
 * Maps an item index to the key that [keySelector] produces for that item of [list].
 */
class FunctionMenuComposableFunctionMenuComposableInvokeInlinedItemsDefaultClosure1x1x2(
    val keySelector: (Any?) -> Any,
    val list: List<*>
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException when index is outside list.
     */
    override fun invoke(index: Int): Any = keySelector(list[index])
}
