/*
 * Click handler that opens model.router with the captured context through IntentUtil.startRouter.
 */
package com.evnedor.wxhn.newslist.home.views.vote

import android.content.Context
import cn.com.elrotor.mobile.common.services.IntentUtil

internal class VoteComposableVoteComposableClosure2x1x1x1x4x2(
    private val model: VoteComposableModel,
    private val context: Context
) : () -> Unit {
    fun onClick() {
        // While model.enabled is false the click does nothing.
        if (model.enabled) {
            IntentUtil.startRouter(context, model.router)
        }
    }

    override fun invoke() = onClick()
}
