/*
 * Supplies the fixed integer 60000 each time it is invoked.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.composable

internal object BenZhuanTiHeadComposableBenZhuanTiBannerPagerStateClosure : () -> Int {
    override fun invoke(): Int {
        return 60000
    }
}
