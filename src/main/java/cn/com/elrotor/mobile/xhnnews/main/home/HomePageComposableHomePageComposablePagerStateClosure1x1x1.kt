/*
 * Gives the pager its page count by reading the tab list's size on every call, so the count
 * follows tabs being added or removed.
 */
package cn.com.elrotor.mobile.xhnnews.main.home

import androidx.compose.runtime.snapshots.SnapshotStateList
import cn.com.elrotor.mobile.common.beans.TopTabsData

/**
 * 标签数量提供者
 */
internal class HomePageComposableHomePageComposablePagerStateClosure1x1x1(
    private val tabs: SnapshotStateList<TopTabsData>
) : () -> Int {
    override fun invoke(): Int = tabs.size
}
