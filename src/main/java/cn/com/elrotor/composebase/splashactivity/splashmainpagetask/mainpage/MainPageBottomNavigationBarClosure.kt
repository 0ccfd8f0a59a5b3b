/*
 * Layout callback that stores the measured node's height in bottomBarHeight, which
 * MainPageMainScreenClosure1x2 reads for its bottom padding.
 */
package cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage

import androidx.compose.ui.layout.LayoutCoordinates

internal object MainPageBottomNavigationBarClosure : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        bottomBarHeight.intValue = coordinates.size.height
    }
}
