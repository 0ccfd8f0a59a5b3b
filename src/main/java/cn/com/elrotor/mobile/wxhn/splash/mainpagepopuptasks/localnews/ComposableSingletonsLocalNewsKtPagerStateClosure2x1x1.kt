package cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.localnews

internal object ComposableSingletonsLocalNewsKtPagerStateClosure2x1x1 : () -> Int {
    // Page count for the pager state.
    override fun invoke(): Int {
        // A large count lets the pager keep scrolling forward, and pages wrap back to items by
        // modulo.
        return 60000
    }
}
