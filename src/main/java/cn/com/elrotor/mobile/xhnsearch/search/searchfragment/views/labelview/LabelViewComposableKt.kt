/*
 * Hosts a LabelView inside Compose and binds the given LabelViewModel to it.
 */
@file:JvmName("LabelViewComposableKt")

package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.labelview

import android.content.Context
import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.composables.VocAndroidView

@Composable
fun LabelViewComposable(
    item: LabelViewModel
) {
    // Unlike the channel composable, the data is bound in update rather than factory, and no key
    // wraps this call.
    VocAndroidView(
        factory = { ctx: Context ->
            return@VocAndroidView LabelView(ctx)
        },
        update = { it.setData(item) }
    )
}
