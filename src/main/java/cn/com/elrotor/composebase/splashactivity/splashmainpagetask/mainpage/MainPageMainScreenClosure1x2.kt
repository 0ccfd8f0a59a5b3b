/*
 * Scaffold body content that pads a column by the scaffold's bottom inset minus bottomBarHeight,
 * draws the bottom navigation bar when the factory lists items, overlays its dialog tasks while
 * foregroundState is false, and then adds the jump composable.
 */
package cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import cn.com.elrotor.composebase.dimen.pxToDp
import cn.com.elrotor.composebase.splashactivity.SplashViewModel
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.composables.BottomNavigationItemJumpComposable

internal class MainPageMainScreenClosure1x2(
    val model: SplashViewModel,
    val foregroundState: State<Boolean>,
    val dialogState: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The bottom bar's own height is taken back out of the scaffold's bottom padding
        val bottomNavigationBarModifier =
            Modifier.padding(
                bottom = paddingValues.calculateBottomPadding() - Dp(pxToDp(bottomBarHeight.intValue))
            )
        // For example, 80dp of bottom padding and a converted bar height of 56dp leave 24dp of
        // padding.
        Column(modifier = bottomNavigationBarModifier) {
            // Throws if mainComposableFactory is still null.
            val view = mainComposableFactory!!

            // With no items, nothing is drawn inside the column, but the jump composable below
            // still runs.
            if (view.navigationItems().count() > 0) {
                Box {
                    BottomNavigationBar(model.getNavController()!!)
                    if (!foregroundState.value) {
                        // Every dialog task gets the same dialogState, which
                        // MainPageMainScreenListenerClosure2x1x1 toggles.
                        view.dialogTaskList().forEach { it.Content(dialogState) }
                    }
                }
            }
        }
        BottomNavigationItemJumpComposable(model)
    }
}
