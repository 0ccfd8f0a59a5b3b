/*
 * Click handler that asks the captured subscription model to refresh.
 */
package cn.com.elrotor.mobile.xhnnews.main.news

class SubscribeErrorRetryAction(
    private val model: NewsSubscribeComposableModel
) : () -> Unit {

    override operator fun invoke() {
        model.refresh()
    }
}
