/*
 * Returns a constant page count of three, so pages are indices 0 to 2.
 */
package cn.com.elrotor.mobile.xiangwen.home

/**
 * 首页数量
 */
internal object XiangwenHomeComposableXiangwenHomeComposablePagerStateClosure : () -> Int {
    override fun invoke(): Int {
        return 3
    }
}
