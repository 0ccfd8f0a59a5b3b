/*
 * A parameterless callback whose only effect is clearing the shared showLocalNews flag.
 */
package cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.localnews

internal object ComposableSingletonsLocalNewsKtClosure2x1x1x2 : () -> Unit {
    override fun invoke() {
        showLocalNews.value = false
    }
}
