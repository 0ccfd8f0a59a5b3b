/*
 * Click handler that forwards to model.openOption with the captured context and keeps no state of
 * its own.
 */
package com.evnedor.wxhn.newslist.home.views.vote

import android.content.Context

internal class VoteComposableVoteComposableClosure2x1x5x1x6(
    private val model: VoteComposableModel,
    private val context: Context
) : () -> Unit {
    fun onClick() = model.openOption(context)

    override fun invoke() = onClick()
}
