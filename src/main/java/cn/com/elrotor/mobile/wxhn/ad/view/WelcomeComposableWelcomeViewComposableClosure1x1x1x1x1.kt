/*
 * Turns a pager page callback into one rendered welcome ad. For each page index it takes the
 * matching ad from the shared list and hands it to WelcomeItemComposable, along with the pager
 * state and the two shared flags.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.wxhn.ad.view

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import cn.com.elrotor.mobile.common.db.tables.Welcome_ad

internal class WelcomeComposableWelcomeViewComposableClosure1x1x1x1x1(
    private val items: ArrayList<Welcome_ad>,
    private val pagerState: PagerState,
    private val isFirstPageDataLoaded: MutableState<Boolean>,
    private val finishNotifyEvent: MutableState<Int>
) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // An index past the end of items throws IndexOutOfBoundsException, so the pager's page
        // count must not exceed items.size.
        val welcomeItem = items[page]
        WelcomeItemComposable(
            welcomeItem,
            pagerState,
            page,
            isFirstPageDataLoaded,
            finishNotifyEvent
        )
    }
}
