/*
 * A no-argument callback that makes the captured model load its next page each time it is invoked.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.morning

internal class GoodMorningBroadcastComposableGoodMorningBroadcastComposableClosure1x3x2x2(
    private val model: GoodMorningBroadcastComposableModel
) : () -> Unit {
    override fun invoke() {
        with(model) {
            loadNextPage()
        }
    }
}
