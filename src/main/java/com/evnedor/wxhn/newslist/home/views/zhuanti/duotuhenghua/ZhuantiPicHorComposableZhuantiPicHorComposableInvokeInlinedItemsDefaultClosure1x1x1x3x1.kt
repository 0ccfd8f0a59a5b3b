/*
 * A single shared function that ignores its argument and always returns null.
 */
package com.evnedor.wxhn.newslist.home.views.zhuanti.duotuhenghua

object ZhuantiPicHorComposableZhuantiPicHorComposableInvokeInlinedItemsDefaultClosure1x1x1x3x1 :  (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        return null
    }
}
