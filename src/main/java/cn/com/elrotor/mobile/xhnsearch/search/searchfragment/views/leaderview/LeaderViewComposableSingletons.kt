/*
 * Keeps one static composable lambda, used as LeaderViewComposable's itemComposable, that forwards
 * each item to renderLeaderView.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.leaderview

import androidx.compose.runtime.Composable

class LeaderViewComposableSingletons {
    companion object {
        @JvmStatic
        val leaderComposableLambda: @Composable (LeaderViewModel) -> Unit = { item: LeaderViewModel ->
            renderLeaderView(item)
        }
    }
}
