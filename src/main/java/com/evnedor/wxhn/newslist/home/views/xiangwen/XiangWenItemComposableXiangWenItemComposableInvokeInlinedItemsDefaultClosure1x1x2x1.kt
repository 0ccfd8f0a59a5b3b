package com.evnedor.wxhn.newslist.home.views.xiangwen

// Default content type for each item: none
object XiangWenItemComposableXiangWenItemComposableInvokeInlinedItemsDefaultClosure1x1x2x1 : Function1<Any?, Nothing?> {
    /**
     * Always returns null, so no item in the list carries a content type.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
