package cn.com.elrotor.mobile.xhnnews.main.news

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.tips.NoNetworkActivity
import org.jetbrains.anko.intentFor

object OpenNoNetworkSettings : () -> Unit {

    override operator fun invoke() {
        // The !! throws if the application instance is not yet set; the activity is started from
        // the application, not the current screen, so in a new task.
        val app = ComposeBaseApplication.instance!!
        app.startActivity(app.intentFor<NoNetworkActivity>().addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
