/*
 * Registers through AutoService the news-list item service for
 * ReporterActionRecyclerViewItemViewModel items, keyed by that class's name and drawn on a black
 * background.
 */
package cn.com.elrotor.mobile.xiangwen.home.reporteraction

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import cn.com.elrotor.mobile.xiangwen.home.reporteraction.ReporterActionComposable as ReporterActionItem
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class ReporterActionComposable : INewsListComposableService<ReporterActionRecyclerViewItemViewModel> {
    override val itemComposable: @Composable (ReporterActionRecyclerViewItemViewModel) -> Unit = { item ->
        ReporterActionItem(item)
    }


    /**
     * The key is the fully qualified class name, including its cn.com.elrotor package prefix, so
     * moving or renaming the item class changes the key.
     */
    override val type: String = ReporterActionRecyclerViewItemViewModel::class.java.name

    override fun onDestroy(item: ReporterActionRecyclerViewItemViewModel) {
        bindItem(item)
    }

    override val backgroundColor: Color = Color.Black

    fun bindItem(item: ReporterActionRecyclerViewItemViewModel) {

    }
}
