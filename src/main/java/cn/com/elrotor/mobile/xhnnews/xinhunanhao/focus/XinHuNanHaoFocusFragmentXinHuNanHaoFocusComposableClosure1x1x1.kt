/*
 * Builds an ActionBar for a given Context from the ActionBarParams captured at construction, so
 * every call yields a new bar with identical params.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus

import android.content.Context
import cn.com.elrotor.mobile.common.actionbar.ActionBarParams
import cn.com.elrotor.mobile.common.actionbar.views.ActionBar

internal class XinHuNanHaoFocusFragmentXinHuNanHaoFocusComposableClosure1x1x1(val params: ActionBarParams) : (Context) -> ActionBar {
    override fun invoke(ctx: Context): ActionBar {
        return ActionBar(ctx, params)
    }
}
