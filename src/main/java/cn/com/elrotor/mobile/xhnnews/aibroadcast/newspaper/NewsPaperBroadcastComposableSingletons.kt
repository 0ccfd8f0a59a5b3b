/*
 * Publicly exposes the module-internal refresh-header lambda through a mutable holder.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.newspaper

import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshState

object NewsPaperBroadcastComposableSingletons {
    /**
     * Because this is a var, callers can replace the header. The initial value is copied once,
     * when this object initializes.
     */
    var composableLambda: @Composable (SwipeRefreshState) -> Unit =
        NewsPaperBroadcastComposableLambda.refreshHeader
}
