/*
 * A single shared function object that always reports ComposableStatus.ON_RESUMED, no matter when
 * or how often it is called.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus

import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus

internal object XinHuNanHaoFocusFragmentXinHuNanHaoFocusComposableClosure1x1x5 :  () -> ComposableStatus{
    override fun invoke(): ComposableStatus {
        return ComposableStatus.ON_RESUMED

    }
}
