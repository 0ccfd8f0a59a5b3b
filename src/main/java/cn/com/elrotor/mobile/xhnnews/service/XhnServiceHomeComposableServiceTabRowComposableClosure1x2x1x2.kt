/*
 * Holds a tab's title, pager state and page index, and when composed draws that tab by passing all
 * three to serviceTab.
 */
package cn.com.elrotor.mobile.xhnnews.service

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalFoundationApi::class)
class XhnServiceHomeComposableServiceTabRowComposableClosure1x2x1x2(private val title: String,private val pagerState: PagerState,private val page: Int) : @Composable () -> Unit {
    /**
     * Can only be called during composition; the instance keeps no state of its own beyond its
     * three constructor values.
     */
    @Composable
    override fun invoke() {
        serviceTab(title,pagerState,page)
    }
}
