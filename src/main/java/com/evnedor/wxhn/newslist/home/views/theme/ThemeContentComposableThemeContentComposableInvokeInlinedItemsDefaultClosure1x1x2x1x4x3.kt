/*
 * Turns a per-item function into a per-index one whose result may be null, by calling it on
 * list[index].
 */
package com.evnedor.wxhn.newslist.home.views.theme

class ThemeContentComposableThemeContentComposableInvokeInlinedItemsDefaultClosure1x1x2x1x4x3(
    val function: Function1<Any?, Any?>,
    val list: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return function(list[index])
    }
}
