/*
 * Click handler for one route row in the pager. As a Function0 it can be passed as a no-argument
 * callback, and calling it starts the captured BaseRouter through IntentUtil with the captured
 * context.
 */
package com.evnedor.wxhn.newslist.home.views.govdeptpublish

import android.content.Context

import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.common.services.IntentUtil

internal class GovDeptPublishComposableGovDeptPublishContentComposableClosure2x1x1x1x1(
    private val context: Context,
    private val router: BaseRouter
) : Function0<Unit> {
    fun openIntent() {
        IntentUtil.startRouter(context, router)
    }

    override fun invoke() {
        openIntent()
    }
}
