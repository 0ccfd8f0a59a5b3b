/*
 * Shows a full-screen web page for the given url, with a tappable image laid over its bottom-end
 * corner. One web view state is shared by both children of the Box: the web view renders with it,
 * and the image's click handler calls refresh on it.
 */
package cn.com.elrotor.mobile.xhnnews.main.home.h5

import cn.com.elrotor.composebase.dimen.x
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cn.com.elrotor.composebase.modifierext.debounceClickable
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.common.x5webview.X5WebViewComposable
import cn.com.elrotor.mobile.common.x5webview.X5WebViewRefreshType
import cn.com.elrotor.mobile.common.x5webview.rememberVocX5WebViewState
import cn.com.elrotor.mobile.xhnnews.R

@Composable
fun H5WebPageComposable(url: String?) {
    // Declared before the Box so the web view and the click handler below both use this one value.
    val state = rememberVocX5WebViewState()
    Box(modifier = Modifier.fillMaxSize()) {
        // The url may be null and is passed on unchanged. The loading indicator is switched off,
        // and pull refresh uses the smart refresh layout type.
        X5WebViewComposable(
            url,
            refreshType = X5WebViewRefreshType.SMART_REFRESH_LAYOUT,
            showLoading = false,
            state = state
        )
        // Refresh button pinned to the bottom-end corner, reloads the page
        VocAsyncImage(
            R.mipmap.ic_smart_card_refresh, modifier = Modifier
                .padding(10.x)
                .width(49.x)
                .height(49.x)
                .align(Alignment.BottomEnd)
                .debounceClickable {
                    // This acts on the same state passed to X5WebViewComposable above, which is
                    // what links this image to the page being shown.
                    state.refresh()
                }
        )
    }
}
