package cn.com.elrotor.mobile.xhnnews.service

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.lifecycle.Lifecycle

import cn.com.elrotor.composebase.network.base.KotlinCoroutineBaseNetworkApi
import cn.com.elrotor.mobile.common.x5webview.X5WebViewComposable
import cn.com.elrotor.mobile.common.x5webview.X5WebViewRefreshType
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.home.XinHuNanHaoHomeComposable

class XhnServiceHomeComposableXhnServiceHomeComposableClosure1x1x1(
    private val xinHuNanHaoState: MutableState<Boolean>,
    private val lifecycleEvent: State<Lifecycle.Event>,
) : Function4<PagerScope, Int, Composer?, Int, Unit> {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer?, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                749570592,
                changed,
                -1,
                "cn.com.elrotor.mobile.xhnnews.service.XhnServiceHomeComposable.<anonymous>.<anonymous>.<anonymous> (XhnServiceHomeComposable.kt:81)"
            )
        }
        // Page indices map to fixed content: 0 is the web service page, 1 is the XinHuNanHao home,
        // and anything else renders empty.
        when (page) {
            0 -> {
                // Each branch opens its own replaceable group with a distinct key so switching
                // pages replaces content instead of reusing another branch's slots.
                composer!!.startReplaceableGroup(-1035531309)
                // Release environment loads the production page, otherwise the test page
                X5WebViewComposable(
                    url = if (KotlinCoroutineBaseNetworkApi.isReleaseEnvironment()) "https://h5.portal.example/service/#/pages/rmt/indexV2" else "https://dev.portal.example/service/#/pages/index/indexV2",
                    refreshType = X5WebViewRefreshType.SMART_REFRESH_LAYOUT,
                    composer = composer,
                    changed = 384
                )
                // Must pair with the start call above, or later groups in this composition would
                // be misaligned.
                composer.endReplaceableGroup()
            }
            1 -> {
                composer!!.startReplaceableGroup(-1035530808)
                XinHuNanHaoHomeComposable(xinHuNanHaoState, lifecycleEvent, composer, 0)
                composer.endReplaceableGroup()
            }
            else -> {
                // Out-of-range pages still open and close a keyed group, keeping composition
                // structure consistent even with no content.
                composer!!.startReplaceableGroup(-1035530585)
                composer.endReplaceableGroup()
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
