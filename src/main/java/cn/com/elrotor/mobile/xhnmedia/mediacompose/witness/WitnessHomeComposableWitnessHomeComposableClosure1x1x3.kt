/*
 * Shows the witness home screen as a Compose lambda that renders only when the view model's data
 * list has entries. A tab row with one tab per entry sits above a horizontal pager, and its
 * selection is read from the shared PagerState. Each tab's click handler and content come from
 * separate closures that receive the scope, state and index. Each pager page casts its entry to a
 * channel view model and shows its list. A floating image at the bottom end opens the submit
 * screen behind a login check.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnmedia.mediacompose.witness

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import cn.com.elrotor.composebase.utils.tablayout.XhnTab
import cn.com.elrotor.composebase.utils.tablayout.XhnTabRow
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.home.WitnessChannelViewModel
import cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.home.WitnessHomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the lambda instead of being composable itself, so the model, state and scope are
 * captured when it is built. When dataList is empty, the lambda emits nothing.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun WitnessHomeComposableWitnessHomeComposableClosure1x1x3(
    model: WitnessHomeViewModel,
    state: PagerState,
    scope: CoroutineScope
): @Composable () -> Unit = {

    if (model.dataList.isNotEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 4.x),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Because selectedTabIndex reads state.currentPage, the highlighted tab follows
            // whatever page the pager shows. The empty indicator and divider lambdas draw nothing.
            XhnTabRow(
                selectedTabIndex = state.currentPage,
                backgroundColor = Color.Transparent,
                selectIndicatorPadding = 10.x,
                indicator = { },
                divider = { },
                tabs = {
                    renderTabs(
                        model,
                        state,
                        scope
                    )
                }
            )

            // Box stacks its children, so the image declared after the pager is drawn on top of
            // it.
            Box {
                // Paging between channels is driven by the tabs only
                HorizontalPager(
                    state = state,
                    modifier = Modifier.fillMaxSize(),
                    userScrollEnabled = false,
                ) { page ->
                    pageContent(model, page)
                }

                VocAsyncImage(
                    model = R.mipmap.icon_witness_submit_show,
                    modifier = Modifier
                        .padding(bottom = 16.x)
                        .width(73.x)
                        .height(31.x)
                        .align(Alignment.BottomEnd)
                        .noAnimateClick {
                            onSubmitClick()
                        },
                )
            }
        }
    }
}


@Composable
private fun renderTabs(
    model: WitnessHomeViewModel,
    state: PagerState,
    scope: CoroutineScope
) {
    // The list position is used both as the tab's index and as the page number checked against
    // currentPage, so tab 2 is selected exactly when the pager is on page 2.
    model.dataList.forEachIndexed { index, item ->
        XhnTab(
            selected = state.currentPage == index,
            onClick = WitnessHomeComposableWitnessHomeComposableClosure1x1x3x1x1x1x1(scope, state, index),
            content = { WitnessHomeComposableWitnessHomeComposableClosure1x1x3x1x1x1x2(item, state, index)() }
        )
    }
}

@Composable
private fun pageContent(
    model: WitnessHomeViewModel,
    page: Int
) {
    // Every entry must be a WitnessChannelViewModel, and page must be inside dataList. Otherwise
    // the cast or the index lookup throws.
    val channel = model.dataList[page] as WitnessChannelViewModel
    WitnessListComposable(channel)
}

/**
 * 爆料
 */
private fun onSubmitClick() {
    // The submit screen opens only when checkLogin returns true. Otherwise the click does nothing
    // here.
    if (CommonTools.checkLogin()) {
        SPIInstance.mediaService.startSubmitActivity()
    }
}
