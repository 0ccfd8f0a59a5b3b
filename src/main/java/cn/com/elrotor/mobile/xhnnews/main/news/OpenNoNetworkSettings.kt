package cn.com.elrotor.mobile.xhnnews.main.news

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.tips.NoNetworkActivity
import org.jetbrains.anko.startActivity

object OpenNoNetworkSettings : () -> Unit {

    override operator fun invoke() {
        // The !! throws if the application instance is not yet set; the activity is started from
        // the application, not the current screen.
        ComposeBaseApplication.instance!!.startActivity<NoNetworkActivity>()
    }
}
