/*
 * Click action that passes the item's router to IntentUtil.startRouter using the captured context,
 * which this object keeps referenced.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

import android.content.Context
import cn.com.elrotor.mobile.common.services.IntentUtil

internal class AiBroadcastComposableHor24ComposeClosure1x1x1x1x1(
    private val context: Context,
    private val item: AiBroadcastItem
) : () -> Unit {
    override fun invoke() {
        IntentUtil.startRouter(context, item.router)
    }
}
