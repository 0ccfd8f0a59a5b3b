package cn.com.elrotor.mobile.wxhn.ad

import android.os.Bundle
import androidx.activity.ComponentActivity

/**
 * The splash ads shown again when the app comes back after a while in the background ([BackgroundAdInstance]).
 * The ad pages (wxhn.ad.view WelcomeAdContent) wait for common's WelcomeInstance/WebPageActivity; until they are
 * in the build there is no ad to show, so the page closes at once.
 */
class AdActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
