/*
 * Item function that maps every item, including null, to null.
 */
package com.evnedor.wxhn.newslist.home.views.theme

object ThemeContentComposableThemeContentComposableInvokeInlinedItemsDefaultClosure1x1x2x1x4x1 :
    Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
