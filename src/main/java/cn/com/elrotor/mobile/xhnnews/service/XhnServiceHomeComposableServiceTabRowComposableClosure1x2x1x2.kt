package cn.com.elrotor.mobile.xhnnews.service

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class XhnServiceHomeComposableServiceTabRowComposableClosure1x2x1x2(private val title: String,private val pagerState: PagerState,private val page: Int) :Function2<Composer,Int,Unit> {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The 0b1011 mask checks the changed bits of the lambda's own parameters; 0b0010 means
        // they are known unchanged, so the tab content can be reused.
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    166178043,
                    changed,
                    -1,
                    "cn.com.elrotor.mobile.xhnnews.service.ServiceTabRowComposable.<anonymous>.<anonymous>.<anonymous>.<anonymous> (XhnServiceHomeComposable.kt:219)"
                )
            }
            // Passes 0 as changed flags, so serviceTab compares title, pagerState and page itself
            // rather than trusting this caller.
            serviceTab(title,pagerState,page, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the composer's group structure intact when this tab's content is skipped.
            composer.skipToGroupEnd()
        }
    }
}
