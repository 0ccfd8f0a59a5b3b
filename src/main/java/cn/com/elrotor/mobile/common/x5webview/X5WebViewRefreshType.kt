package cn.com.elrotor.mobile.common.x5webview

/**
 * How a web page is pulled to refresh: not at all, by a SmartRefreshLayout around the WebView, or
 * by the Compose pull-to-refresh.
 */
enum class X5WebViewRefreshType {
    NONE,
    SMART_REFRESH_LAYOUT,
    COMPOSE_PULL_TO_REFRESH
}
