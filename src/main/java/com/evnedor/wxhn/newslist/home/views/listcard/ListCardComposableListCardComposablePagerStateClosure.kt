package com.evnedor.wxhn.newslist.home.views.listcard

// Page count supplied to the card pager's state.
internal object ListCardComposableListCardComposablePagerStateClosure : Function0<Int>{
    override fun invoke(): Int {
        // A large fixed count so the pager can keep advancing, in effect looping without ever
        // reaching its end.
        return 60000
    }
}
