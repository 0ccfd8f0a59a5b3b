package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.recommendview

import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.composables.VocAndroidView

@Composable
fun renderRecommendView(item: RecommendViewModel) {
    // The factory builds the view and sets its data once; the shown code never reapplies a later
    // item.
    VocAndroidView({ context ->
        val recommendView = RecommendView(context)
        recommendView.setData(item)
        recommendView
    })
}
