/*
 * Click handler that opens model.linkRouter with the captured context, without checking
 * model.enabled first.
 */
package com.evnedor.wxhn.newslist.home.views.vote

import android.content.Context
import cn.com.elrotor.mobile.common.services.IntentUtil

internal class VoteComposableVoteComposableClosure2x1x3(
    private val context: Context,
    private val model: VoteComposableModel
) : () -> Unit {
    fun onClick() = IntentUtil.startRouter(context, model.linkRouter)

    override fun invoke() = onClick()
}
