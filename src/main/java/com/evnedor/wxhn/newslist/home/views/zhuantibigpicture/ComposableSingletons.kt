/*
 * Holds one shared composable lambda that draws a ZhuantiBigPicViewModel by calling
 * zhuantiBigPicComposable.
 */
package com.evnedor.wxhn.newslist.home.views.zhuantibigpicture

import androidx.compose.runtime.Composable

internal object ComposableSingletons {

    val itemComposable: @Composable (ZhuantiBigPicViewModel) -> Unit =
        { viewModel ->
            zhuantiBigPicComposable(viewModel)
        }
}
