/*
 * Clicking selects this item by writing its sortOrder into the shared state; sortOrder must be
 * non-null or the click throws.
 */
package com.evnedor.wxhn.newslist.home.views.service

import androidx.compose.runtime.MutableState

internal class SelectServiceLambda(
  private val state: MutableState<Int>,
  private val item: ServiceItem,
) : Function0<Unit> {
  override fun invoke() {
    state.value = item.sortOrder!!
  }
}
