/*
 * Hosts an existing Android view in Compose; the view is not created here but handed back through
 * WebViewFactoryForContent.
 */
package cn.com.elrotor.mobile.common.x5webview

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * 将 view 包裹在充满父布局、可纵向滚动的 Box 中显示
 */
internal class X5WebViewComposableX5WebViewComposableClosure1x1x3x3(private val view: View) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Initial scroll offset 0 is the top; remember keeps the offset across recompositions.
        Box(Modifier.fillMaxSize().verticalScroll(rememberScrollState(0))) {
            // The cast inside the factory fails unless view is a VocX5WebView.
            AndroidView(WebViewFactoryForContent(view), Modifier)
        }
    }
}
