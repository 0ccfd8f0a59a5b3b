package cn.com.elrotor.composebase.composables.parentpriorscrollcolumn

import androidx.compose.runtime.Composable

/**
 * Holds one shared composable lambda with an empty body, so callers reuse a single instance
 * instead of creating a new one.
 */
object ComposableSingletonsParentPriorScrollColumn {

    // Empty composable content shared as a singleton lambda
    val lambda1: @Composable () -> Unit = {}
}
