/*
 * Hosts a LeaderView in a composable: the factory only builds the view, and setData in the update
 * lambda passes it the item.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.leaderview

import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.composables.VocAndroidView

@Composable
fun renderLeaderView(item: LeaderViewModel) {
    VocAndroidView({ context ->
        val leaderView = LeaderView(context)
        leaderView
    }, update = { it.setData(item) })
}
