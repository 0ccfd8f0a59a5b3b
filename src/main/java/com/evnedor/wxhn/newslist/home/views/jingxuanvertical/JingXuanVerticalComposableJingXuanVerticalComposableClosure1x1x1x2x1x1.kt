/*
 * Wraps a news item and a Context as a no-argument click action; invoking it opens the item's
 * router through IntentUtil and does nothing when the router is null.
 */
package com.evnedor.wxhn.newslist.home.views.jingxuanvertical

import android.content.Context
import cn.com.elrotor.mobile.common.services.IntentUtil
import com.evnedor.wxhn.newslist.home.views.jingxuan.JingXuanViewModel

internal class JingXuanVerticalComposableJingXuanVerticalComposableClosure1x1x1x2x1x1(
    private val item: JingXuanViewModel.JingXuanItemViewModel,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        navigate()
    }

    fun navigate() {
        item.router?.let {
            IntentUtil.startRouter(context, it)
        }
    }
}
