/*
 * Shows the activity view model's focus groups as a scrolling tab row above a full-size horizontal
 * pager, and shows nothing while dataList is empty. The tab row and the pager share one pager
 * state, so swiping a page moves the tab selection and clicking a tab (through a click handler
 * built from scope, pagerState and the tab index) moves the pager. Each tab label comes from
 * activity.FocusGroupTabComposable, and each page shows a list for the group at the same index.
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

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.utils.tablayout.XhnTab
import cn.com.elrotor.composebase.utils.tablayout.XhnTabRow
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home.list.XinHuNanHaoFocusListComposable

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
class XinHuNanHaoFocusHomeActivityContentClosure1x3(
    private val activity: XinHuNanHaoFocusHomeActivity,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun invoke() {
        val model = activity.viewModel
        // 判断是否为空，不为空再显示
        if (model.dataList.isNotEmpty()) {
            // The selectedIndex value is only the starting page when this state is first
            // remembered, while the page count lambda reads dataList.size each time it is asked.
            val pagerState =
                model.selectedIndex.run { rememberPagerState(this) { activity.viewModel.dataList.size } }
            // 顶部tab和底部pager之间公用同一个pagerState，
            // 比如：左右滑动pager就相当于左右点击tab，选中tab发生变换之后pager也跟着一起切换
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                XhnTabRow(
                    tabs = {
                        activity.viewModel.dataList.forEachIndexed { index, groupModel ->
                            XhnTab(
                                selected = pagerState.currentPage == index,
                                onClick = XinHuNanHaoFocusHomeActivityContentClosure1x3x1x2x1x1(
                                    scope, pagerState, index
                                ),
                                text = {
                                    // 标签栏显示标题部分
                                    (groupModel as XinHuNanHaoFocusGroupViewModel).run { activity.FocusGroupTabComposable(summary, pagerState, index) }
                                }
                            )
                        }
                    },
                    indicator = { XinHuNanHaoFocusHomeActivityContentClosure1x3x1x1(pagerState)(it) },
                    divider = {},
                    containerColor = Color.White,
                    selectedTabIndex = pagerState.currentPage,
                    edgePadding = x(5)
                )
                // The page index points at the same dataList entry as the tab with that index:
                // page 2 shows dataList[2].
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize()
                ) { page ->
                    XinHuNanHaoFocusListComposable(data = activity.viewModel.dataList[page] as XinHuNanHaoFocusGroupViewModel)
                }
            }
        }
    }
}
