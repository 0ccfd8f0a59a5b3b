/*
 * Item-key function that ignores its argument and always returns null.
 */
package com.evnedor.wxhn.newslist.home.views.service

object ServiceItemComposableServiceComposableViewInvokeInlinedItemsDefaultClosure1x1 : Function1<Any?, Nothing?> {
  override fun invoke(item: Any?): Nothing? {
    return null
  }
}
