/*
 * Keeps one lambda instance that renders a model through AiBroadcastComposable, for reuse as slot
 * content.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

import androidx.compose.runtime.Composable

object ComposableSingletons {
    val broadcastContent: @Composable (AiBroadcastComposableModel) -> Unit =
        { item ->
            AiBroadcastComposable(item)
        }
}
