/*
 * Returns the constant 60000 on every call, taking no arguments.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.composable

internal object ZhuanTiHeadComposableZhuanTiBannerPagerStateClosure : Function0<Int> {
    override fun invoke(): Int = 60000
}
