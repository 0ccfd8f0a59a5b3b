/*
 * Composable content that renders Navigation with the view model's controller.
 */
package cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import cn.com.elrotor.composebase.splashactivity.SplashViewModel

internal class MainPageMainScreenClosure1x1(
    val model: SplashViewModel,
    val foregroundState: State<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Throws if getNavController returns null when this composes.
        Navigation(model.getNavController()!!)
    }
}
