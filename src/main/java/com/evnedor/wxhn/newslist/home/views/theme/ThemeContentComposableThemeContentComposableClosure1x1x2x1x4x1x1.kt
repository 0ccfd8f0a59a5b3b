/*
 * Click handler that opens the news model's router target through IntentUtil using the captured
 * Context.
 */
package com.evnedor.wxhn.newslist.home.views.theme

import android.content.Context
import cn.com.elrotor.mobile.common.services.IntentUtil

internal class ThemeContentComposableThemeContentComposableClosure1x1x2x1x4x1x1(
    val context: Context,
    val model: ThemeNewsModel
) : Function0<Unit> {
    override fun invoke() {
        IntentUtil.startRouter(
            context,
            model.router
        )
    }
}
