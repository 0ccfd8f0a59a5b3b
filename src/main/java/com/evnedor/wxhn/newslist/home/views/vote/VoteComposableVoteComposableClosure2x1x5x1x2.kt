/*
 * Handles a one-time like click: it sets the state, adds one to a shared counter and sends addZan
 * for model.tid.
 */
package com.evnedor.wxhn.newslist.home.views.vote

import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference

internal class VoteComposableVoteComposableClosure2x1x5x1x2(
    private val state: MutableState<Boolean>,
    private val ref: AtomicReference<MutableState<Int?>?>,
    private val model: VoteComposableModel
) : () -> Unit {
    fun onClick() {
        // Once the state is true, later clicks do nothing.
        if (!state.value) {
            state.value = !state.value
            val counter = ref.get()!!
            counter.value = counter.value!! + 1
            // A null tid skips the request.
            model.tid?.let { addZan(it) }
        }
    }

    override fun invoke() = onClick()
}
