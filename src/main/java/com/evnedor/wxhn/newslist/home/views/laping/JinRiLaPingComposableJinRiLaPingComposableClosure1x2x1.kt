/*
 * Click handler bound to one context and item that passes the router of the item's embedded model
 * to IntentUtil.startRouter.
 */
package com.evnedor.wxhn.newslist.home.views.laping

import android.content.Context
import cn.com.elrotor.mobile.common.services.IntentUtil

internal class JinRiLaPingComposableJinRiLaPingComposableClosure1x2x1(
    private val context: Context,
    private val model: JinRiLaPingItemModel
) : () -> Unit {
    override fun invoke() {
        // The safe call passes null when embeddedModel is null.
        IntentUtil.startRouter(context, model.embeddedModel?.router)
    }
}
