/*
 * Supplies a fixed page count as a no-argument function that returns an Int.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.live

/**
 * LiveLivingComposable 中 pagerState 的页数
 */
internal class LiveLivingComposableLiveLivingComposablePagerStateClosure : () -> Int {
    override fun invoke(): Int {
        return 60000
    }
}
