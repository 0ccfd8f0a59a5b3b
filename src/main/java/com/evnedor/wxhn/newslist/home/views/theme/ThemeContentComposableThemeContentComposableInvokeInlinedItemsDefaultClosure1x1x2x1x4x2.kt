/*
 * Turns a per-item function into a per-index one by applying it to list[index].
 */
package com.evnedor.wxhn.newslist.home.views.theme

class ThemeContentComposableThemeContentComposableInvokeInlinedItemsDefaultClosure1x1x2x1x4x2(
    val function: Function1<@kotlin.ParameterName(
        name = "item"
    ) Any?, Any>,
    val list: List<Any?>
) : Function1<Int, Any> {
    /**
     * Index must lie within the list.
     */
    override fun invoke(index: Int): Any =
        function(list[index])
}
