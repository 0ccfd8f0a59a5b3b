/*
 * A shared parameterless callback that changes no state when invoked.
 */
package cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.localnews

internal object ComposableSingletonsLocalNewsKtClosure2x1x1x1 : () -> Unit {
    // Intentionally does nothing.
    override fun invoke() {
    }
}
