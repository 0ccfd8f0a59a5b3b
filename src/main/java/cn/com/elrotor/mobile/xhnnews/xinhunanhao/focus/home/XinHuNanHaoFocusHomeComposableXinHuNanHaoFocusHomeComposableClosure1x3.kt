/*
 * Draws a tab strip above a horizontal pager for the view model's data list, with one tab and one
 * page per entry. A single pager state drives both, so the selected tab follows swipes. Tapping a
 * tab passes the coroutine scope, the pager state and the tab's index to a click handler object.
 * Nothing is drawn while the list is empty.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.utils.tablayout.XhnTab
import cn.com.elrotor.composebase.utils.tablayout.XhnTabRow
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home.list.XinHuNanHaoFocusListComposable

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
internal class XinHuNanHaoFocusHomeComposableXinHuNanHaoFocusHomeComposableClosure1x3(
    private val viewModel: XinHuNanHaoFocusHomeViewModel,
    private val coroutineScope: CoroutineScope,
) {
    // Tab row over the focus groups, with one pager page per group
    @Composable
    operator fun invoke() {
        val model = viewModel
        // The pager state is created only inside this check, so an empty list renders nothing at
        // all.
        if (model.dataList.isNotEmpty()) {
            val pagerState =
                rememberPagerState(pageCount = { model.dataList.size })
            Column(modifier = Modifier.fillMaxSize()) {
                // The empty divider lambda draws no line under the tabs.
                XhnTabRow(
                    selectedTabIndex = pagerState.currentPage,
                    containerColor = Color.White,
                    edgePadding = 5.dp,
                    indicator = { XinHuNanHaoFocusHomeComposableXinHuNanHaoFocusHomeComposableClosure1x3x1x1(pagerState)(it) },
                    divider = {}
                ) {
                    // The tab index must equal the pager page index for the same entry. Any entry
                    // that is not an XinHuNanHaoFocusGroupViewModel makes the cast throw.
                    model.dataList.forEachIndexed { index, item ->
                        XhnTab(
                            selected = pagerState.currentPage == index,
                            onClick = XinHuNanHaoFocusHomeComposableXinHuNanHaoFocusHomeComposableClosure1x3x1x2x1x1(
                                coroutineScope,
                                pagerState,
                                index
                            ),
                            text = {
                                FocusGroupTabComposable(
                                    (item as XinHuNanHaoFocusGroupViewModel).summary,
                                    pagerState,
                                    index
                                )
                            }
                        )
                    }
                }
                // Page index points at the same list entry as the matching tab.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize()
                ) { index ->
                    XinHuNanHaoFocusListComposable(model.dataList[index] as XinHuNanHaoFocusGroupViewModel)
                }
            }
        }
    }
}
