/*
 * Builds the action bar shown above a tab's page: it fills an ActionBarParams with a fixed style
 * array and the tab's name, and hands it to ActionBarViewFactory for an AndroidView.
 */
package cn.com.elrotor.splash.mainpage

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import cn.com.elrotor.loginutil.R
import cn.com.elrotor.mobile.common.actionbar.ActionBarParams
import cn.com.elrotor.mobile.common.beans.Tab

class XhnCloudMainPageActionBar(private val tab: Tab) {
    @Composable
    fun renderActionBar() {
        val actionBarParams = ActionBarParams()
        val context = LocalContext.current
        val isShowTopbarBG = context.resources.getBoolean(R.bool.is_show_other_topbar_bg)
        actionBarParams.style = R.array.action_bar_config_for_other_tabs
        actionBarParams.title.value = tab.name
        // The background drawable is set only when the boolean resource is true; otherwise
        // backgroundRes keeps whatever ActionBarParams starts with.
        if (isShowTopbarBG) {
            actionBarParams.backgroundRes = R.drawable.other_topbar_bg
        }
        AndroidView(factory = ActionBarViewFactory(actionBarParams))
    }
}
