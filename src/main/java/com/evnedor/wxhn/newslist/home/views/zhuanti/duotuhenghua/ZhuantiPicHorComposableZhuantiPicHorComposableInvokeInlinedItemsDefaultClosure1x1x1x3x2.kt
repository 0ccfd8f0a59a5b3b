/*
 * Turns an index into function's result for the list element there, so 2 yields function(list[2]).
 */
package com.evnedor.wxhn.newslist.home.views.zhuanti.duotuhenghua

class ZhuantiPicHorComposableZhuantiPicHorComposableInvokeInlinedItemsDefaultClosure1x1x1x3x2 (
    private val function:  (Any) -> Any,
    private val list:List<Any>
): (Int) -> Any {
    override fun invoke(it: Int): Any {
        return function(list[it])
    }
}
