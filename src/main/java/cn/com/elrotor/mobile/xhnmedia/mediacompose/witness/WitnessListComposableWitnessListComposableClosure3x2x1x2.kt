/*
 * Draws the header row above the witness grid with two order labels and a thin divider between
 * them. Both label colours come from viewModel.latestState.value: when it is true the first label
 * is dark (#191F24) and the second grey (#9EA4A9), and when it is false they swap. Tapping a label
 * passes true or false to setLatest. The detail screen reads the same flag when it opens.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.witness

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x as h
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.list.WitnessListViewModel

/** Grid header that switches the list between the latest and the hottest order. */
internal class WitnessListComposableWitnessListComposableClosure3x2x1x2(
    private val viewModel: WitnessListViewModel
) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyGridItemScope) {
        // The row gets no start padding, but 13.h at the end and 11.h above and 9.h below in the
        // dimension units of the h extension.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 0.dp,
                    top = 11.h,
                    end = 13.h,
                    bottom = 9.h
                )
        ) {


            Row(
                modifier = Modifier.align(Alignment.CenterStart),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {


                // This label is dark only while latestState is true.
                VocText(
                    text = "最新",
                    color = if (viewModel.latestState.value) "#191F24".colorFromHex() else "#9EA4A9".colorFromHex(),
                    fontSize = 11.sp,
                    modifier = Modifier
                        .noAnimateClick {
                            viewModel.setLatest(true)
                        }

                )

                // The divider is 1.h wide and 9.h tall, with 9.h of space on each side.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 9.h, vertical = 0.dp)
                        .width(1.h)
                        .height(9.h)
                        .background("#CCD0D4".colorFromHex())
                )
                // The condition is the reverse of the first label's, so one label is always dark
                // and the other grey.
                VocText(
                    text = "最热",
                    color = if (!viewModel.latestState.value) "#191F24".colorFromHex() else "#9EA4A9".colorFromHex(),
                    fontSize = 11.sp,
                    modifier = Modifier
                        .noAnimateClick {
                            viewModel.setLatest(false)
                        }
                )

            }

        }
    }
}
