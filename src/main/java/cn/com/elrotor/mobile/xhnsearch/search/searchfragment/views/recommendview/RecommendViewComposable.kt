/*
 * Registers with AutoService a news-list item service for RecommendViewModel, keyed by that
 * model's class name, whose composable draws each item with renderRecommendView on a transparent
 * background.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.recommendview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class RecommendViewComposable : INewsListComposableService<RecommendViewModel> {
    override val itemComposable: @Composable (RecommendViewModel) -> Unit = RecommendViewComposableSingletons.recommendComposableLambda
    override val backgroundColor: Color = Color.Transparent
    /**
     * The name comes from the Java class, so renaming or moving RecommendViewModel changes this
     * key.
     */
    override val type: String
        get() = RecommendViewModel::class.java.name

    override val isLifecycleAware: Boolean = false

    fun bindModel(model: RecommendViewModel) {
    }
}
