/*
 * Shows the recommended smart-card list through the shared list composable and keeps it in sync
 * through events. A recommend-update event inserts new cards directly after the clicked card, and
 * a submit event reloads the whole list. Both handlers work on the same view model and change its
 * dataList in place, so the list on screen follows those changes.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.list.recommend

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.viewmodel.compose.viewModel

import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus
import cn.com.elrotor.mobile.xhnnews.smartcard.event.SmartCardSubmitEvent
import cn.com.elrotor.mobile.xhnnews.smartcard.event.SmartCardUpdateRecommendEvent
import cn.com.elrotor.mobile.xhnnews.smartcard.list.BaseSmartCardListComposable
import cn.com.elrotor.mobile.xhnnews.smartcard.model.SmartCardListViewModel

import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil

@Composable
fun SmartCardRecommendListComposable(isVisible: State<ComposableStatus>) {
    val viewModel = viewModel<SmartCardRecommendListPageViewModel>()
    BaseSmartCardListComposable(
        viewModel = viewModel,
        isVisible = isVisible,
        onSubscribe = {
            //收到事件 在对应item之后插入推荐数据
            on<SmartCardUpdateRecommendEvent> {
                // A null or empty recommendation list is ignored, so nothing is inserted.
                it.data?.takeIf { it.isNotEmpty() }?.let { it1 ->
                    val index = viewModel.dataList.indexOf(it.clickViewModel)
                    // When the clicked card is not in this list, indexOf returns -1 and the event
                    // is dropped.
                    if (index != -1) {
                        // mapNotNull keeps only the candidates that were turned into cards, so a
                        // duplicate just disappears from addData.
                        val addData = it1.mapNotNull {
                            //数据排重
                            if (viewModel.dataList.filterIsInstance<SmartCardListViewModel>().find { itt ->
                                    itt.getCurrentItem()?.let { current -> current.newsId == it.newsId || current.url == it.url } ?: false
                                } != null) {
                                null
                            } else {
                                SmartCardListViewModel().apply {
                                    setCurrentItem(it)
                                    showing = true
                                    router =
                                        XhnRmtNewsListConverterUtil.createRouter(it)
                                }
                            }
                        }
                        if (addData.isNotEmpty()) {
                            // For example, if the clicked card is at index 2 and two cards are
                            // added, they take indexes 3 and 4, and the old item at 3 moves to 5.
                            viewModel.dataList.addAll(index + 1, addData)
                        }
                    }
                }
            }
            on<SmartCardSubmitEvent> {
                // After a submit, the list is fetched again from the first page through the view
                // model.
                viewModel.refresh()
            }
        }
    )
}
