/*
 * Tap callback for one tab. It writes its captured index into the shared state, which moves the
 * indicator and starts the pager scroll.
 */
package com.evnedor.wxhn.newslist.home.views.govdeptpublish

import androidx.compose.runtime.MutableState

internal class SelectIndexAction(
    private val state: MutableState<Int>,
    private val index: Int
) : Function0<Unit> {
    fun selectIndex() {
        // 当前点击的index
        state.value = index
    }

    override fun invoke() {
        selectIndex()
    }
}
