/*
 * Shows the account-deletion web page with no title bar and refresh type NONE.
 */
package cn.com.elrotor.loginutil.activity

import androidx.compose.runtime.Composable
import cn.com.elrotor.loginutil.R
import cn.com.elrotor.mobile.common.x5webview.X5WebViewComposable
import cn.com.elrotor.mobile.common.x5webview.X5WebViewRefreshType

internal class LogOffActivityInitClosure1x1x1(
    private val activity: LogOffActivity) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
            // The page address carries the appid string resource, read through the activity's
            // context, as a query parameter.
            X5WebViewComposable(
                "https://h5.example/static/app/delete_account.html?appid=${activity.mContext.resources.getString(R.string.appid)}",
                refreshType = X5WebViewRefreshType.NONE,
                showTitleBar = false
            )
    }
}
