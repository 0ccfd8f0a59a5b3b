/*
 * Computes one page's lifecycle status. The result is ON_RESUMED only when isSelected is true and
 * the pager's current page equals this page; in every other case it is ON_PAUSED. Both inputs are
 * read on each call, so the status follows their later changes.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnnews.smartcard.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus

internal class SmartCardPageComposableSmartCardPagerComposableIsVisibleStateClosure1x1x1(
    private val isSelected: MutableState<Boolean>,
    private val state: PagerState,
    private val page: Int
) : () -> ComposableStatus {
    override fun invoke(): ComposableStatus {
        val targetStatus: ComposableStatus = if (isSelected.value && state.currentPage == page) {
            ComposableStatus.ON_RESUMED
        } else {
            ComposableStatus.ON_PAUSED
        }
        return targetStatus
    }
}
