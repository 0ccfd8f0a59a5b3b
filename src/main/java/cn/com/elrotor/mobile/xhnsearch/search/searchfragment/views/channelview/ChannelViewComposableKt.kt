@file:JvmName("ChannelViewComposableKt")

package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.channelview

import android.content.Context
import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.composables.VocAndroidView

@Composable
fun ChannelViewComposable(
    item: SearchResultChannelViewModel
) {
    VocAndroidView(
        factory = { ctx: Context ->
            return@VocAndroidView SearchResultChannelView(ctx).apply {
                // Data is bound only inside factory, which creates the view; a later recomposition
                // with a different item will not rebind it.
                setData(item)
            }
        }
    )
}
