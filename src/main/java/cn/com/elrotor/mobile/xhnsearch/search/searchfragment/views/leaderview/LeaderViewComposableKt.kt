package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.leaderview

import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.composables.VocAndroidView

@Composable
fun renderLeaderView(item: LeaderViewModel) {
    // The factory builds the view and sets its data once; the shown code never reapplies a later
    // item.
    VocAndroidView({ context ->
        val leaderView = LeaderView(context)
        leaderView.setData(item)
        leaderView
    })
}
