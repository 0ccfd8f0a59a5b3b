package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.recommendview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * Registered through AutoService so a ServiceLoader lookup of INewsListComposableService finds
 * this item type.
 */
@AutoService(INewsListComposableService::class)
class RecommendViewComposable : INewsListComposableService<RecommendViewModel> {
    @JvmField
    val recommendContent: @Composable (RecommendViewModel) -> Unit = RecommendViewComposableSingletons.recommendComposableLambda
    @JvmField
    val recommendColor: Long = Color.b.l()
    /**
     * The model's class name is the type key matching RecommendViewModel items to this composable.
     */
    override fun getType(): String {
        return RecommendViewModel::class.java.name
    }

    override fun isLifecycleAware()=false

    override fun bindModel(model: RecommendViewModel) {
    }

    /**
     * Always returns the same shared lambda, not a new one per call.
     */
    override fun getItemComposable(): @Composable (RecommendViewModel) -> Unit {
        return recommendContent
    }

    /**
     * Every instance returns the same value, so it does not tell items apart.
     */
    override fun getStableId(): Long {
        return recommendColor
    }
}
