@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cn.com.elrotor.mobile.wxhn.splash.tasks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import cn.com.elrotor.composebase.splashactivity.SplashViewModel

/**
 * Restarts [PermissionComposable] with the given composer and the original change flags.
 */
class PermissionComposablePermissionComposableClosure2(
    private val viewModel: SplashViewModel,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // A composable lambda is compiled to a (Composer, Int) function, which lets it be called with the composer
        @Suppress("UNCHECKED_CAST")
        val restart = (@Composable { PermissionComposable(viewModel) }) as (Composer, Int) -> Unit
        // Bit 1 of the change flags forces recomposition, so the restarted call runs even when the
        // arguments are unchanged.
        restart(composer, updateChangedFlags(changed or 1))
    }
}
