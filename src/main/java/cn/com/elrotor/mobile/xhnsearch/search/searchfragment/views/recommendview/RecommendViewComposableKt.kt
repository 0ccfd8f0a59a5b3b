package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.recommendview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import cn.com.elrotor.composebase.composables.VocAndroidView

@Composable
fun renderRecommendView(item: RecommendViewModel) {
    // The factory builds the view and sets its data once; keying on the item rebuilds the view
    // when a different item is shown.
    key(item) {
        VocAndroidView({ context ->
            val recommendView = RecommendView(context)
            recommendView.setData(item)
            recommendView
        })
    }
}
