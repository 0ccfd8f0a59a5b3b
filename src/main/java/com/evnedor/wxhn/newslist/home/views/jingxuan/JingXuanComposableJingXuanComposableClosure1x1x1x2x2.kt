/*
 * A no-argument callback for one item that, when invoked, passes the context and that item view
 * model's router value to IntentUtil.startRouter.
 */
package com.evnedor.wxhn.newslist.home.views.jingxuan

import android.content.Context
import cn.com.elrotor.mobile.common.services.IntentUtil

internal class JingXuanComposableJingXuanComposableClosure1x1x1x2x2(
    private val context: Context,
    private val itemViewModel: JingXuanViewModel.JingXuanItemViewModel
) : () -> Unit {
    override fun invoke() {
        IntentUtil.startRouter(context, itemViewModel.router)
    }
}
