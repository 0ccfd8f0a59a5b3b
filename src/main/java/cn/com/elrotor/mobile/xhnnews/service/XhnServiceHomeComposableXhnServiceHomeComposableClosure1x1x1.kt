/*
 * Chooses what each page of the service home pager shows. Page 0 is a web view whose URL depends
 * on whether the network layer reports the formal environment. Page 1 is the Xinhunanhao home,
 * which receives the shared selection state and lifecycle-event state, and any other index draws
 * nothing. The class holds those two states so one content lambda can be called once per page. The
 * top-level extension builds a fresh instance and calls it with its PagerScope receiver.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnnews.service

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle

import cn.com.elrotor.composebase.network.base.KotlinCoroutineBaseNetworkApi
import cn.com.elrotor.mobile.common.x5webview.X5WebViewComposable
import cn.com.elrotor.mobile.common.x5webview.X5WebViewRefreshType
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.home.XinHuNanHaoHomeComposable

class XhnServiceHomeComposableXhnServiceHomeComposableClosure1x1x1(
    private val xinHuNanHaoState: MutableState<Boolean>,
    private val lifecycleEvent: State<Lifecycle.Event>,
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        // The pager scope argument is not used; only the page index selects the content, so a
        // pager with more than two pages leaves the extra ones blank.
        when (page) {
            0 -> {
                // Release environment loads the production page, otherwise the test page
                X5WebViewComposable(
                    url = if (KotlinCoroutineBaseNetworkApi.isFormal()) "https://h5.portal.example/service/#/pages/rmt/indexV2" else "https://dev.portal.example/service/#/pages/index/indexV2",
                    refreshType = X5WebViewRefreshType.SMART_REFRESH_LAYOUT,
                )
            }
            1 -> {
                XinHuNanHaoHomeComposable(xinHuNanHaoState, lifecycleEvent)
            }
            else -> {
            }
        }
    }
}

/** One page of the service home ([xhnServiceHome]'s pager): the content of page [page]. */
@Composable
fun PagerScope.XhnServicePagerPage(page: Int, isSelected: MutableState<Boolean>, splashActivityLifecycle: State<Lifecycle.Event>) =
    XhnServiceHomeComposableXhnServiceHomeComposableClosure1x1x1(isSelected, splashActivityLifecycle)(this, page)
