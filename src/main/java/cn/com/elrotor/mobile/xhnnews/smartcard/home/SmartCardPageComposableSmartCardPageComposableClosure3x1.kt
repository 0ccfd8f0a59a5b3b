/*
 * Renders the smart-card page body as a composable that takes a loading flag. While loading, it
 * shows only the loading view; otherwise it shows a full-size column with the category tab row
 * above the pager. The view model, pager state and selection flag are fixed when the object is
 * built, and model.dataList is read again on each invocation.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnnews.smartcard.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import cn.com.elrotor.composebase.dimen.dp
import cn.com.elrotor.mobile.xhnnews.smartcard.views.loading.SmartCardLoading

/**
 * 加载中显示加载视图，否则显示分类Tab和分页内容
 */
internal class SmartCardPageComposableSmartCardPageComposableClosure3x1(
    private val model: SmartCardPageViewModel,
    private val state: PagerState,
    private val isSelected: MutableState<Boolean>
) : @Composable (Boolean) -> Unit {
    @Composable
    override fun invoke(loading: Boolean) {
        // The flag is passed in on each call, so the loading view and the column take turns in the
        // same place as it changes.
        if (loading) {
            SmartCardLoading()
        } else {
            Column(modifier = Modifier
                .fillMaxSize()) {
                // The tab row and the pager get the same PagerState, so choosing a tab and swiping
                // pages stay in step; both read model.dataList for their page list.
                SmartCardTabRowComposable(
                    Modifier
                        .padding(top = 3.dp, bottom = 9.dp)
                        .fillMaxWidth()
                        .height(23.dp)
                        .padding(horizontal = 13.dp),
                    model.dataList,
                    state
                )
                // isSelected goes only to the pager; the tab row gets the list and the pager state
                // but not the selection flag.
                SmartCardPagerComposable(isSelected, model.dataList, state)
            }
        }
    }
}
