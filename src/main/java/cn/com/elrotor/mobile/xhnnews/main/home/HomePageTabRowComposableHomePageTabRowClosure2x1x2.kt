/*
 * Captures one tab's data, the shared tab list, the pager state and an index, and exposes them as
 * a composable lambda whose invocation passes all four to HomePageTabComposable.
 */
package cn.com.elrotor.mobile.xhnnews.main.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import cn.com.elrotor.mobile.common.beans.TopTabsData

internal class HomePageTabRowComposableHomePageTabRowClosure2x1x2(
    private val data: TopTabsData,
    private val list: SnapshotStateList<TopTabsData>,
    private val state: PagerState,
    private val index: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RenderTabContent()
    }

    @Composable
    fun RenderTabContent() {
        HomePageTabComposable(data, list, state, index)
    }
}
