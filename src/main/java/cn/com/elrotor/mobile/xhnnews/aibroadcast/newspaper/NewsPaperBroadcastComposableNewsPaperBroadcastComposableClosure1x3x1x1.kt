/*
 * Wraps the shared model's refresh call as a plain no-argument function, so it can serve as a
 * callback.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.newspaper

internal class NewsPaperBroadcastComposableNewsPaperBroadcastComposableClosure1x3x1x1(
    private val model: NewsPagerBroadcastComposableModel
) : () -> Unit {

    override fun invoke() {
        refreshModel()
    }

    private fun refreshModel() {
        model.refresh()
    }
}
