/*
 * Calls refresh on the captured model; a null model throws NullPointerException when invoked.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus

internal class XinHuNanHaoFocusFragmentXinHuNanHaoFocusComposableClosure1x1x2x1(val model: XinHuNanHaoFocusComposableModel?) :  () -> Unit{
    override fun invoke() {
        model!!.refresh()
    }
}
