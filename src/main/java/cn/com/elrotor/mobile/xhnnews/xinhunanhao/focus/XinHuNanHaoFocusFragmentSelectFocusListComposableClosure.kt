/*
 * Given a Context, wraps a new XinHuNanHaoSelectFocusFragment in a FragmentView, so each call
 * builds a fresh fragment instance rather than reusing one.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus

import android.content.Context
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.interoperability.FragmentView
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.selectfocus.XinHuNanHaoSelectFocusFragment

internal object XinHuNanHaoFocusFragmentSelectFocusListComposableClosure : (Context) -> FragmentView {
    override fun invoke(ctx: Context): FragmentView {
        return FragmentView(ctx, XinHuNanHaoSelectFocusFragment())
    }
}
