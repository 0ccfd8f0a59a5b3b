/*
 * A no-argument callback that asks the captured model to refresh whenever invoked.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.morning

internal class GoodMorningBroadcastComposableGoodMorningBroadcastComposableClosure1x3x1(
    private val model: GoodMorningBroadcastComposableModel
) : () -> Unit {
    override fun invoke() {
        model.refresh()
    }
}
