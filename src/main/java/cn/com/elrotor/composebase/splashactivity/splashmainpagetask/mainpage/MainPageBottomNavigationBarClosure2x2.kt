/*
 * A no-argument callback that does nothing when invoked.
 */
package cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage

internal object MainPageBottomNavigationBarClosure2x2 : () -> Unit {
    override fun invoke() = Unit
}
