package com.evnedor.wxhn.newslist.home.views.maineditorrecommend

// Page count handed to the pager state.
internal object MainEditorRecommendComposableEditorViewComposablePagerStateClosure1x1x1 : () -> Int {
    override fun invoke(): Int {
        // 1000 * 60 = 60,000 pages, so forward-only auto-scrolling practically never reaches the
        // end.
        return 1000 * 60
    }
}
