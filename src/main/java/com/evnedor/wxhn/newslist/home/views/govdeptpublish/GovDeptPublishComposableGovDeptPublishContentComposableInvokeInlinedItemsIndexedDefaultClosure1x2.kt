package com.evnedor.wxhn.newslist.home.views.govdeptpublish

/**
 * Key provider for the lazy list. It always returns null, which leaves each item keyed by its
 * position.
 */
class GovDeptPublishComposableGovDeptPublishContentComposableInvokeInlinedItemsIndexedDefaultClosure1x2(private val items: List<Any?>) : Function1<Int, Any?> {
    fun getItemKey(index: Int): Any? {
        // The item is read, but no value is derived from it
        items[index]
        return null
    }

    override fun invoke(index: Int): Any? {
        return getItemKey(index)
    }
}
