/*
 * Applies function to the list element at the given index and returns that result, which may be
 * null.
 */
package com.evnedor.wxhn.newslist.home.views.zhuanti.duotuhenghua

class ZhuantiPicHorComposableZhuantiPicHorComposableInvokeInlinedItemsDefaultClosure1x1x1x3x3(
    private val function:  (Any) -> Any?,
    private val list:List<Any>
):(Int) -> Any? {
    override fun invoke(it: Int): Any? {
        return function(list[it])
    }
}
