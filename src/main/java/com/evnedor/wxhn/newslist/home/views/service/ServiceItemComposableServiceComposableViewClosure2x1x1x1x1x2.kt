/*
 * Deferred click action that keeps a context and a router and, when invoked, passes both to
 * IntentUtil.startRouter to start the route.
 */
package com.evnedor.wxhn.newslist.home.views.service

import android.content.Context
import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.common.services.IntentUtil

internal class ServiceItemComposableServiceComposableViewClosure2x1x1x1x1x2(
  private val context: Context,
  private val router: BaseRouter,
) : Function0<Unit> {
  override fun invoke() {IntentUtil.startRouter(context, router) }
}
