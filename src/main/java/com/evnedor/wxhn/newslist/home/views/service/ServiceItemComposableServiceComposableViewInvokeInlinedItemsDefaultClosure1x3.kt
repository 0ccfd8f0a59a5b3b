/*
 * Turns a list index into the key that keyOf gives for that element, which may be null; the index
 * must lie within the list.
 */
package com.evnedor.wxhn.newslist.home.views.service

class ServiceItemComposableServiceComposableViewInvokeInlinedItemsDefaultClosure1x3<T>(
  private val keyOf: Function1<T, Any?>,
  private val list: List<T>,
) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? {
    return keyOf(list[index])
  }
}
