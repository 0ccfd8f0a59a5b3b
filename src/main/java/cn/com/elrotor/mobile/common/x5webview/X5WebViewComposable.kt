/*
 * Hosts one X5 WebView inside Compose, optionally wrapped by a SmartRefreshLayout or the Compose
 * pull-to-refresh, with an optional title bar, progress bar and loading spinner. The WebView's
 * status callbacks write into local state (loading, refreshing, progress) and into the caller's
 * state object. Effects keyed on url, htmlContent, state.url and state.refreshCount tell the
 * WebView what to load. The same state drives the back handler, so system back steps through page
 * history first. The WebView is destroyed when the composable leaves the composition.
 */
package cn.com.elrotor.mobile.common.x5webview

import android.app.Activity
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshLayout
import cn.com.elrotor.mobile.common.x5webview.utils.VocX5WebViewStatus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.smtt.sdk.WebView

/**
 * Description: X5 浏览器 Composable：加载 [url] 或 [htmlContent]，按 [refreshType] 包裹下拉刷新，
 * 页面状态（标题、加载次数、错误次数）写入 [state]
 */
@Composable
fun X5WebViewComposable(
    url: String? = null,
    htmlContent: String? = null,
    refreshType: X5WebViewRefreshType = X5WebViewRefreshType.NONE,
    title: String? = null,
    state: VocX5WebViewState = rememberVocX5WebViewState(),
    showTitleBar: Boolean = false,
    showLoading: Boolean = true,
    showProgress: Boolean = false,
    supportZoom: Boolean = false,
    scrollEnabled: Boolean = true,
    enableLoadMore: Boolean = false,
    isInNewsList: Boolean = false,
    container: ViewGroup? = null,
    onPageFinished: (String?) -> Unit = {},
    onGoBackListener: (String?) -> Unit = {},
    onProgressChangeListener: (Int) -> Unit = {},
    onShouldOverrideUrlLoading: (WebView, String) -> Boolean = { _, _ -> false },
    onHeightChanged: (Float) -> Unit = {},
) {
    val context = LocalContext.current
    // Starts true so the spinner shows before the first page starts.
    val loading = remember { mutableStateOf(true) }
    val refreshing = remember { mutableStateOf(false) }
    val progressPercent = remember { mutableIntStateOf(0) }
    // 在新闻列表中左右滑到边缘时计数，用于切换栏目
    val webView = remember { VocX5WebView(context, null, isInNewsList, container) }
    // Built once, and only when the first composition asks for SMART_REFRESH_LAYOUT; pulling
    // reloads the page, and onPageLoaded ends the refresh.
    val smartRefreshLayout = remember {
        if (refreshType == X5WebViewRefreshType.SMART_REFRESH_LAYOUT) SmartRefreshLayout(context).apply {
            addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            setEnableLoadMore(enableLoadMore)
            setOnRefreshListener { webView.reload() }
        } else null
    }
    // These settings and the status callbacks are reapplied on every recomposition, so the
    // callbacks call the latest lambdas passed in.
    webView.settings.setSupportZoom(supportZoom)
    webView.setIsSupportedNestedScroll(scrollEnabled)
    webView.setVocX5WebViewStatus(object : VocX5WebViewStatus {
        override fun onPageStarted(view: WebView) {
            loading.value = true
            // Each started page bumps the count that the back handler checks.
            state.incrementPageCount()
        }

        override fun onProgressChanged(progress: Int) {
            progressPercent.intValue = progress
            onProgressChangeListener(progress)
        }

        override fun onTitleReceived(title: String?) {
            state.title = title ?: ""
        }

        override fun onProgressHeight(height: Float) {
            onHeightChanged(height)
        }

        // A finished load ends the loading and refreshing flags and any SmartRefreshLayout
        // refresh, then reports the URL to both onPageFinished and onGoBackListener.
        override fun onPageLoaded(url: String?) {
            loading.value = false
            refreshing.value = false
            smartRefreshLayout?.finishRefresh()
            state.visible = true
            onPageFinished(url)
            onGoBackListener(url)
        }

        override fun shouldOverrideUrl(view: WebView, url: String): Boolean = onShouldOverrideUrlLoading(view, url)

        // An error adds to the state's error count and marks the page hidden until a later load
        // finishes.
        override fun onLoadError(error: String?) {
            state.incrementErrorCount()
            state.visible = false
        }
    })
    // htmlContent wins over url and is loaded with no base URL, so relative links in it have
    // nothing to resolve against; changing either key loads again.
    LaunchedEffect(url, htmlContent) {
        if (htmlContent != null) {
            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null)
        } else if (!url.isNullOrEmpty()) {
            webView.loadUrl(url)
        }
    }
    // 外部通过 state.loadUrl / state.refresh 控制页面
    LaunchedEffect(state.url) {
        if (state.url.isNotEmpty()) webView.loadUrl(state.url)
    }
    LaunchedEffect(state.refreshCount) {
        // The first run, with count 0, loads nothing, and each later increment reloads once.
        if (state.refreshCount > 0) webView.reload()
    }
    // Back steps through WebView history only after more than one page has started; e.g. with
    // pageCount 1, back goes to the activity. The condition is rechecked on each recomposition.
    BackHandler(enabled = state.pageCount > 1 && webView.canGoBack()) {
        webView.goBack()
    }
    DisposableEffect(webView) {
        onDispose {
            // Leaving the composition destroys the WebView, so it must not be reused afterwards.
            webView.destroy()
        }
    }
    Column(Modifier.fillMaxSize()) {
        if (showTitleBar) {
            Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // Does nothing when the context is not an Activity.
                Text("返回", Modifier.clickable { (context as? Activity)?.finish() })
                // The page's own title is preferred, and the title parameter fills in while it is
                // empty.
                Text(state.title.ifEmpty { title ?: "" }, Modifier.padding(start = 16.dp))
            }
        }
        // The bar disappears once progress reaches 100.
        if (showProgress && progressPercent.intValue < 100) {
            LinearProgressIndicator(progress = { progressPercent.intValue / 100f }, modifier = Modifier.fillMaxWidth())
        }
        Box(Modifier.fillMaxSize()) {
            when (refreshType) {
                X5WebViewRefreshType.NONE -> AndroidView(X5WebViewComposableX5WebViewComposableClosure1x1x3x1(webView), Modifier.fillMaxSize())
                X5WebViewRefreshType.SMART_REFRESH_LAYOUT -> AndroidView(X5WebViewComposableX5WebViewComposableClosure1x1x3x4(smartRefreshLayout!!), Modifier.fillMaxSize())
                X5WebViewRefreshType.COMPOSE_PULL_TO_REFRESH -> SwipeRefreshLayout(
                    isRefreshing = refreshing.value,
                    onRefresh = X5WebViewComposableX5WebViewComposableClosure1x1x3x2(refreshing, webView, url ?: ""),
                    refreshHeader = x5WebViewRefreshHeader,
                    content = X5WebViewComposableX5WebViewComposableClosure1x1x3x3(webView)
                )
            }
            // The spinner is drawn over the page, centred in the same box.
            if (showLoading && loading.value) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}
