/*
 * Keeps one static composable lambda, used as RecommendViewComposable's itemComposable, that
 * forwards each item to renderRecommendView.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.recommendview

import androidx.compose.runtime.Composable

class RecommendViewComposableSingletons {
    companion object {
        @JvmStatic
        val recommendComposableLambda: @Composable (RecommendViewModel) -> Unit = { item: RecommendViewModel ->
            renderRecommendView(item)
        }
    }
}
