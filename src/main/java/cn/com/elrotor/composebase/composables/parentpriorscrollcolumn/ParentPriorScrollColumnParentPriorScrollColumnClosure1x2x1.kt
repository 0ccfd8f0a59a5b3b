/*
 * Wraps a LazyListState getter as a function object; each invoke calls the getter again.
 */
package cn.com.elrotor.composebase.composables.parentpriorscrollcolumn

import androidx.compose.foundation.lazy.LazyListState

internal class ParentPriorScrollColumnParentPriorScrollColumnClosure1x2x1(
    private val getter: () -> LazyListState
) : () -> LazyListState {
    override fun invoke() = getter()
}
