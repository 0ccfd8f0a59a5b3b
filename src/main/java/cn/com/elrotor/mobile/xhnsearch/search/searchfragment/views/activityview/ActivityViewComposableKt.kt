@file:JvmName("ActivityViewComposableKt")

package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.activityview

import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.composables.VocAndroidView

@Composable
fun ActivityViewComposable(
    item: ActivityViewModel
){
    // setData runs only inside the factory, so the view is not refreshed with new data when item
    // changes on recomposition.
    VocAndroidView(factory = { ctx ->
        ActivityView(ctx).apply {
            setData(item)
        }
    })
}
