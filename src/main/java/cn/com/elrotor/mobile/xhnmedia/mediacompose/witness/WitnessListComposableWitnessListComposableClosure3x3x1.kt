/*
 * Wraps the model's next-page request as a no-argument function, so each invoke() or loadMore()
 * call runs loadNextPage once.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.witness

import cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.list.WitnessListViewModel

internal class WitnessListComposableWitnessListComposableClosure3x3x1(
    private val model: WitnessListViewModel
) : Function0<Unit> {

    fun loadMore() {
        model.loadNextPage()
    }

    override operator fun invoke() {
        loadMore()
    }
}
