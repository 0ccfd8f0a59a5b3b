package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.leaderview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * Registered through AutoService so a ServiceLoader lookup of INewsListComposableService finds
 * this item type.
 */
@AutoService(INewsListComposableService::class)
class LeaderViewComposable : INewsListComposableService<LeaderViewModel> {
    @JvmField
    val leaderContent: @Composable (LeaderViewModel) -> Unit = LeaderViewComposableSingletons.leaderComposableLambda
    @JvmField
    val leaderColor: Long = Color.b.l()

    /**
     * The model's class name is the type key matching LeaderViewModel items to this composable.
     */
    override fun getType(): String {
        return LeaderViewModel::class.java.name
    }

    override fun isLifecycleAware()=false

    override fun bindModel(model: LeaderViewModel) {
    }

    /**
     * Always returns the same shared lambda, not a new one per call.
     */
    override fun getItemComposable(): @Composable (LeaderViewModel) -> Unit {
        return leaderContent
    }

    /**
     * Every instance returns the same value, so it does not tell items apart.
     */
    override fun getStableId(): Long {
        return leaderColor
    }
}
