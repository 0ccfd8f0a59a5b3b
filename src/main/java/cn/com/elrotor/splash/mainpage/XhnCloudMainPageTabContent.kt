package cn.com.elrotor.splash.mainpage

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import cn.com.elrotor.mobile.common.beans.Tab
import cn.com.elrotor.mobile.common.x5webview.X5WebViewComposable
import cn.com.elrotor.mobile.common.x5webview.X5WebViewRefreshType

class XhnCloudMainPageTabContent(private val url:String?,private val tab: Tab) {
    @Composable
    fun renderTabContent(isSelected: MutableState<Boolean>, splashActivityLifecycle: State<Lifecycle.Event>) {
        // url must be non-null here; a null url throws NullPointerException the first time this
        // content composes.
        // common's X5WebViewComposable takes no action bar: the tab's bar sits above the page
        Column {
            XhnCloudMainPageActionBar(tab).renderActionBar()
            X5WebViewComposable(url=url!!, refreshType = X5WebViewRefreshType.SMART_REFRESH_LAYOUT)
        }
    }
}
