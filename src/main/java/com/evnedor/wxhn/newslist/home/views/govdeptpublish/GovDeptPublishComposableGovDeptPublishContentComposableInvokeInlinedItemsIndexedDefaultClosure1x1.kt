/*
 * Turns a block that takes (index, item) into a function that takes only an index, by looking up
 * items[index]. This class does not check the index against the list's bounds.
 */
package com.evnedor.wxhn.newslist.home.views.govdeptpublish

class GovDeptPublishComposableGovDeptPublishContentComposableInvokeInlinedItemsIndexedDefaultClosure1x1(
    private val block: Function2<Int, Any?, Any>,
    private val items: List<Any?>
) :
    Function1<Int, Any> {
    fun itemContent(index: Int): Any {
        return block.invoke(index, items[index])
    }

    override fun invoke(index: Int): Any {
        return itemContent(index)
    }
}
