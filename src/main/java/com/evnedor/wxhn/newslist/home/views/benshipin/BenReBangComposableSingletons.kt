/*
 * Holds one shared composable lambda that hands BenReBangViewModel rendering to renderBenReBang.
 */
package com.evnedor.wxhn.newslist.home.views.benshipin

import androidx.compose.runtime.Composable

object BenReBangComposableSingletons {
    @JvmField
    val itemContent: @Composable (BenReBangViewModel) -> Unit = { item ->
        renderBenReBang(item)
    }
}
