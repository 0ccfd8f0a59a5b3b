/*
 * Registers with AutoService a news-list item service for LeaderViewModel, keyed by that model's
 * class name, whose composable draws each item with renderLeaderView on a transparent background.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.leaderview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class LeaderViewComposable : INewsListComposableService<LeaderViewModel> {
    override val itemComposable: @Composable (LeaderViewModel) -> Unit = LeaderViewComposableSingletons.leaderComposableLambda
    override val backgroundColor: Color = Color.Transparent

    /**
     * The name comes from the Java class, so renaming or moving LeaderViewModel changes this key.
     */
    override val type: String
        get() = LeaderViewModel::class.java.name

    override val isLifecycleAware: Boolean = false

    fun bindModel(model: LeaderViewModel) {
    }
}
