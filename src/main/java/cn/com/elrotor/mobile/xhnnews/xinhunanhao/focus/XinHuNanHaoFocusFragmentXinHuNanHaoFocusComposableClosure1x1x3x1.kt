/*
 * Returns the captured model's apiErrorMessage; a null model throws NullPointerException when
 * invoked.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus

internal class XinHuNanHaoFocusFragmentXinHuNanHaoFocusComposableClosure1x1x3x1(val model: XinHuNanHaoFocusComposableModel?) :  () -> String {
    override fun invoke(): String {
        return model!!.apiErrorMessage
    }
}
