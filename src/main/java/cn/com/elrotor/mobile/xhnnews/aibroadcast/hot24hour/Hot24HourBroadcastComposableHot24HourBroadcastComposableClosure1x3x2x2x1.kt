package cn.com.elrotor.mobile.xhnnews.aibroadcast.hot24hour

/** Load-more callback of the 24-hour list: asks the model for the next page. */
internal class Hot24HourBroadcastComposableHot24HourBroadcastComposableClosure1x3x2x2x1(
    private val model: Hot24HourBroadcastComposableModel
) : () -> Unit {
    override fun invoke() {
        model.loadNextPage()
    }
}
