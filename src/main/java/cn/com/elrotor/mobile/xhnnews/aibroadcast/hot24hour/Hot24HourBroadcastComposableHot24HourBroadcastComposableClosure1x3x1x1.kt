package cn.com.elrotor.mobile.xhnnews.aibroadcast.hot24hour

/** Pull-to-refresh callback of the 24-hour list: reloads the first page. */
internal class Hot24HourBroadcastComposableHot24HourBroadcastComposableClosure1x3x1x1(
    private val model: Hot24HourBroadcastComposableModel
) : () -> Unit {
    override fun invoke() {
        model.refresh()
    }
}
