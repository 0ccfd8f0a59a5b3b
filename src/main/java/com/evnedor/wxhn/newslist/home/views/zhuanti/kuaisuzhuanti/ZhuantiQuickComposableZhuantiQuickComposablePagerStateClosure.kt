package com.evnedor.wxhn.newslist.home.views.zhuanti.kuaisuzhuanti

// Page count supplied to the pager state
internal object ZhuantiQuickComposableZhuantiQuickComposablePagerStateClosure : () -> Int {
    /**
     * A large fixed count, so the paging looks endless.
     */
    override fun invoke(): Int {
        return 60000
    }
}
