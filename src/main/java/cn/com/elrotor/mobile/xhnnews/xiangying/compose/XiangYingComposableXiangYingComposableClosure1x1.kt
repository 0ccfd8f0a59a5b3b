/*
 * Wraps the view model's refresh as a no-argument callback.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.compose

internal class XiangYingComposableXiangYingComposableClosure1x1(private val model: XiangYingComposableViewModel) : () -> Unit {
    override fun invoke() {
        model.refresh()
    }
}
