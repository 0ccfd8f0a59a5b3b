/*
 * Wraps content in a full-size box and, when more than one name is given, lays a horizontal row of
 * those names over it that slides up and down as vertical scroll passes through the box. A
 * nested-scroll connection turns each vertical pre-scroll delta into a shared offset state, which
 * the row's offset modifier reads when placing it. The selected index lives in a remembered state
 * held in an AtomicReference, which is handed to the item closures and to the coroutine blocks.
 * Two effects tie selection and pager together: one restarts whenever the selection value changes,
 * and the other copies the pager's current page into the selection before launching a block that
 * gets the pager and row list states. With zero or one name, content is shown alone.
 */
package cn.com.elrotor.composebase.newslist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import cn.com.elrotor.composebase.dimen.x
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.roundToInt

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SecondChannelListComposable(selectedIndex: Int, pagerState: PagerState, radioNameList: List<String>, content: @Composable () -> Unit) {
    // With a size of 0 or 1 no channel bar is built and the else branch shows content directly.
    if (radioNameList.size > 1) {
        // The reference is created anew on each recomposition, but it is always set to the same
        // remembered state, so closures built at any time share one selection.
        val selectedRadio = AtomicReference<MutableState<Int>?>()
        selectedRadio.set(remember {
            mutableStateOf(0)
        })
        val modalDrawerOffset = remember {
            mutableStateOf(0f)
        }
        // Height of the channel bar in pixels, the furthest it can be shifted out of view
        val modalMaxDrawerOffset = LocalDensity.current.run { 45.x.toPx() }
        val lazyRowNestedScontrolConnection = remember {
            object : NestedScrollConnection {
                // Shifts the channel bar along with the scroll without consuming any of it
                override fun onPreScroll(
                    available: Offset,
                    source: NestedScrollSource
                ): Offset {
                    // Adds the vertical scroll delta to a vertical offset, then clamps it so the
                    // bar moves at most its own height upward and never below its resting place.
                    modalDrawerOffset.value += available.y
                    // Example with a 120 px limit: an offset of -100 plus a delta of -50 gives
                    // -150, which is clamped to -120, and a delta of +30 from 0 is clamped back to
                    // 0.
                    modalDrawerOffset.value = modalDrawerOffset.value.coerceIn(
                        -modalMaxDrawerOffset,
                        0f
                    )
                    // Consuming nothing leaves the full delta for the scrolling content below, so
                    // it scrolls as if the bar were not there.
                    return Offset.Zero
                }
            }
        }
        val coroutineScope = rememberCoroutineScope()
        val lazyListState = rememberLazyListState()
        Box(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(lazyRowNestedScontrolConnection)
        ) {
            // Content is drawn first so the row, drawn afterwards in the same box, sits on top of
            // it.
            content()
            // The offset lambda reads the state at placement time, so scrolling moves the row
            // without recomposing it.
            LazyRow(
                modifier = Modifier
                    .height(45.x)
                    .fillMaxWidth()
                    .offset { IntOffset(x = 0, y = modalDrawerOffset.value.roundToInt()) }
                    .background(Color.White),
                state = lazyListState,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                items(
                    count = radioNameList.size,
                    itemContent = { i ->
                        SecondChannelListComposableSecondChannelListComposableInvokeInlinedItemsDefaultClosure1x2x4(
                            radioNameList,
                            radioNameList,
                            selectedRadio
                        )(this, i)
                    }
                )
            }
        }
        // Keyed on the selection value, so this restarts on every selection change; the block runs
        // in the remembered scope, which a restart of this effect does not cancel.
        LaunchedEffect(selectedRadio.get()!!.value) {
            coroutineScope.launch(
                block = SecondChannelListComposableSecondChannelListComposableClosure2x1(selectedRadio, pagerState)
            )
        }

        LaunchedEffect(pagerState.currentPage) {
            // Writing only when the values differ avoids a needless state change; a real change
            // restarts the effect keyed on the selection.
            if (selectedRadio.get()!!.value != pagerState.currentPage) {
                selectedRadio.get()!!.value = pagerState.currentPage
            }
            coroutineScope.launch(
                block = SecondChannelListComposableSecondChannelListComposableClosure3x1(pagerState, lazyListState)
            )
        }
    } else {
        content()
    }
}
