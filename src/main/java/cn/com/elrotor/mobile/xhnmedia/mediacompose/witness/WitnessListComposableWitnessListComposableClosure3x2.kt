/*
 * Renders the witness list as a two-column lazy grid that scrolls with the supplied state, and is
 * itself invoked as a composable function. Nothing is drawn while the model's dataList is empty.
 * Otherwise the grid holds a full-width header built from the model, one cell per list entry, and
 * a full-width trailing row added only when isModelEnded() is true. Tapping a cell hands the
 * context, the model, that witness and the channel model to the click handler.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.witness

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.scaledSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import cn.com.elrotor.mobile.common.beans.Witness
import cn.com.elrotor.mobile.common.views.VocAsyncImage

import cn.com.elrotor.composebase.dimen.scaledDp
import cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.home.WitnessChannelViewModel
import cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.list.WitnessListViewModel

internal class WitnessListComposableWitnessListComposableClosure3x2(
    private val model: WitnessListViewModel,
    private val state: LazyGridState,
    private val context: Context,
    private val channelModel: WitnessChannelViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (model.dataList.isNotEmpty()) {
            LazyVerticalGrid(
                GridCells.Fixed(2),
                state = state,
                horizontalArrangement = Arrangement.spacedBy(3.scaledDp()),
            ) {

                // maxLineSpan is the whole row, so with two fixed columns the header takes both
                // cells.
                item(span = {
                    GridItemSpan(maxLineSpan)
                }, content = { WitnessListComposableWitnessListComposableClosure3x2x1x2(model)(this) })

                // Every entry must be a Witness, because each cell casts its entry and any other
                // type throws ClassCastException.
                val dataList = model.dataList
                // 一格：封面和标题，点开详情
                items(dataList.size) { index ->
                    val witness = dataList[index] as Witness
                    Column(Modifier.padding(bottom = 9.scaledDp()).noAnimateClick(WitnessListComposableWitnessListComposableClosure3x2x1x3x1(context, model, witness, channelModel))) {
                        // Width fills the cell and height is width divided by 0.75, so a 150dp
                        // wide cover is 200dp tall.
                        VocAsyncImage(witness.picture, modifier = Modifier.fillMaxWidth().aspectRatio(0.75f).clip(RoundedCornerShape(3.scaledDp())))
                        // A null title shows as empty text, and longer titles stop at two lines
                        // with an ellipsis.
                        VocText(witness.title ?: "", Modifier.padding(top = 5.scaledDp()), "#131516".colorFromHex(), 13.scaledSp(), maxLines = 2, overflow = TextOverflow.Ellipsis)
                    }
                }

                if (model.isModelEnded()) {
                    item(span = {
                        GridItemSpan(maxLineSpan)
                    }) {
                        ComposableSingletons.WitnessListComposableKt.loadingItemLambda(this)
                    }
                }
            }
        }
    }
}
