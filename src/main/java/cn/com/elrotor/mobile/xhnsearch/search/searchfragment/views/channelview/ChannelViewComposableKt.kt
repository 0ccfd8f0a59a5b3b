@file:JvmName("ChannelViewComposableKt")

package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.channelview

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import cn.com.elrotor.composebase.composables.VocAndroidView

@Composable
fun ChannelViewComposable(
    item: SearchResultChannelViewModel
) {
    key(item) {
        VocAndroidView(
            factory = { ctx: Context ->
                return@VocAndroidView SearchResultChannelView(ctx).apply {
                    // Data is bound only inside factory, which creates the view; keying on item
                    // recreates the view when a different item is passed.
                    setData(item)
                }
            }
        )
    }
}
