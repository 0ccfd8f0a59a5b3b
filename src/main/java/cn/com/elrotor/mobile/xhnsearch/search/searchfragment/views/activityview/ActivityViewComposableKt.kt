/*
 * Embeds an ActivityView in Compose: the factory builds it, and update passes the current item
 * through setData.
 */
@file:JvmName("ActivityViewComposableKt")

package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.activityview

import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.composables.VocAndroidView

@Composable
fun ActivityViewComposable(
    item: ActivityViewModel
){
    VocAndroidView(factory = { ctx ->
        ActivityView(ctx)
    }, update = { it.setData(item) })
}
