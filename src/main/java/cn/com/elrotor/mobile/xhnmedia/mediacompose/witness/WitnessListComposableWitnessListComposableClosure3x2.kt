package cn.com.elrotor.mobile.xhnmedia.mediacompose.witness

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import cn.com.elrotor.composebase.dimen.scaledDp
import cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.home.WitnessChannelViewModel
import cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.list.WitnessListViewModel

/**
 * Composable body of the witness list as a two-column grid. It captures the list model, grid
 * state, context and the channel model so each cell can read them.
 */
internal class WitnessListComposableWitnessListComposableClosure3x2(
    private val model: WitnessListViewModel,
    private val state: LazyGridState,
    private val context: Context,
    private val channelModel: WitnessChannelViewModel
) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        // With no data, no grid is emitted at all, so the header and footer items appear only once
        // there is at least one entry.
        if (model.dataList.isNotEmpty()) {
            LazyVerticalGrid(
                GridCells.Fixed(2),
                state = state,
                horizontalArrangement = Arrangement.spacedBy(3.scaledDp()),
            ) {

                // The header item spans the full row through calculateSpan instead of taking one
                // of the two columns.
                item(span = {
                    calculateSpan(this)
                }, content = WitnessListComposableWitnessListComposableClosure3x2x1x2(model))

                // The list is read once into a local so that the item count and the per-index
                // lambdas work on the same list.
                val dataList = model.dataList
                items(
                    dataList.size,
                    contentType = WitnessListComposableWitnessListComposableInvokeInlinedItemsDefaultClosure3x2x1x4(
                        { null },
                        dataList
                    ),
                    itemContent = WitnessListComposableWitnessListComposableInvokeInlinedItemsDefaultClosure3x2x1x5(
                        dataList,
                        context,
                        model,
                        channelModel
                    )
                )

                // The footer loading item is added only when isModelEnded is true and spans both
                // columns.
                if (model.isModelEnded) {
                    item(span = {
                        calculateSpan(this)
                    }) {
                        LoadingItem()
                    }
                }
            }
        }
    }
}
