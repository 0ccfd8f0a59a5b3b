package cn.com.elrotor.mobile.wxhn.ad

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import cn.com.elrotor.mobile.common.basicdata.welcome.WelcomeInstance
import cn.com.elrotor.mobile.wxhn.ad.view.WelcomeAdContent

/**
 * The splash ads, started by [BackgroundAdInstance] when the app comes to the foreground (first, or again after a
 * while in the background): the ads not shown yet; the page closes when they have run or are skipped, at once
 * when there is none.
 */
class AdActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ads = WelcomeInstance.getInstance().unshownAds
        if (ads.isEmpty()) {
            finish()
            return
        }
        setContent {
            val showAdDialog = remember { mutableStateOf(0) }
            if (showAdDialog.value == 0) WelcomeAdContent(ads, showAdDialog) else SideEffect { finish() }
        }
    }
}
