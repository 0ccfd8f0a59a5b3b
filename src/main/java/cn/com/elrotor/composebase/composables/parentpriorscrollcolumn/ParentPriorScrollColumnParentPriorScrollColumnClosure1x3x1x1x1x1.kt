/*
 * Layout callback that writes the measured pixel height of the given LayoutCoordinates into a
 * MutableIntState.
 */
package cn.com.elrotor.composebase.composables.parentpriorscrollcolumn

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

internal class ParentPriorScrollColumnParentPriorScrollColumnClosure1x3x1x1x1x1(
    private val state: MutableIntState
) : (LayoutCoordinates) -> Unit {
    fun updateSize(coordinates: LayoutCoordinates) {
        // Only the height is stored, so a change in width alone is not recorded.
        state.intValue = coordinates.size.height
    }
    override fun invoke(coordinates: LayoutCoordinates) {
        updateSize(coordinates)
    }
}
