/*
 * Click handler that stores the model's index in the shared selected-tab state, which recomposes
 * every reader.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

import androidx.compose.runtime.MutableState

internal class SelectTabAction(
    private val state: MutableState<Int>,
    private val model: TabModel
) : () -> Unit {
    override fun invoke() {
        state.value = model.index
    }
}
