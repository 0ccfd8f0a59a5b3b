/*
 * Wraps SearchResultServiceView for Compose: the factory creates the view, and update passes the
 * current item to it through setData.
 */
@file:JvmName("ServiceViewComposableKt")

package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.serviceview

import androidx.compose.runtime.Composable

import cn.com.elrotor.composebase.composables.VocAndroidView

@Composable
fun ServiceView(item: SearchResultServiceViewModel) {
    VocAndroidView(factory = { context ->
        val serviceView = SearchResultServiceView(context)
        serviceView
    }, update = { it.setData(item) })
}
