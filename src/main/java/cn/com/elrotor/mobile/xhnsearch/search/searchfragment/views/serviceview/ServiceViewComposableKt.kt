@file:JvmName("ServiceViewComposableKt")

package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.serviceview

import androidx.compose.runtime.Composable

import cn.com.elrotor.composebase.composables.VocAndroidView

@Composable
fun ServiceView(item: SearchResultServiceViewModel) {
    // The factory runs only when the view is created; a later item is not pushed into an existing
    // view by this code.
    VocAndroidView(factory = { context ->
        val serviceView = SearchResultServiceView(context)
        serviceView.setData(item)
        serviceView
    })
}
