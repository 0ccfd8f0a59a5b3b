/*
 * Pins a popup to the window's bottom-right corner, ignoring the anchor bounds and layout
 * direction. It then shifts the popup vertically by the difference between an optional
 * navigation-bar height and the status-bar height.
 */
package cn.com.elrotor.composebase.composables

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.bottomBarHeight

class WindowBottomOffsetPositionProvider(val isAboveNavigationBar: Boolean = false) :
    PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Align to the right edge of the window
        val x = windowSize.width - popupContentSize.width

        // Align to the bottom edge of the window
        var y = windowSize.height - popupContentSize.height
        // When the flag is set, the current value of the shared bottom bar height is read at each
        // position calculation.
        val navigationBarHeight = if(isAboveNavigationBar){
            bottomBarHeight.intValue
        }else{
            0
        }
        // Example: a window 2400 high and a popup 400 high give y = 2000. With a 120 navigation
        // bar and an 80 status bar, y becomes 1960. With the flag off, y becomes 2080.
        y -= (navigationBarHeight - getStatusBarHeight())

        return IntOffset(x, y)
    }
}
