/*
 * Holds a context and item view model, and when invoked as a no-argument function starts routing
 * to that item's router value.
 */
package com.evnedor.wxhn.newslist.home.views.jingxuansmall

import android.content.Context

import cn.com.elrotor.mobile.common.services.IntentUtil

import com.evnedor.wxhn.newslist.home.views.jingxuan.JingXuanViewModel

internal class JingXuanSmallComposableJingXuanSmallComposableClosure1x1x2x1x1(
    private val context: Context,
    private val model: JingXuanViewModel.JingXuanItemViewModel
) : () -> Unit {
    /**
     * Invoking the object delegates to navigate, so it works anywhere a () -> Unit callback is
     * expected.
     */
    override fun invoke() {
        navigate()
    }

    fun navigate() {
         IntentUtil.startRouter(context, model.router)
    }
}
