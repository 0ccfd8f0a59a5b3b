/*
 * Shows the guide screen inside XhnTheme and closes the activity once the shared visibility flag
 * turns false; guideComposable receives visibleState and can flip it, and the LaunchedEffect
 * watching it calls finish.
 */
package cn.com.elrotor.mobile.wxhn.guide

import android.os.Bundle
import android.view.Window
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import cn.com.elrotor.composebase.theme.XhnTheme
import cn.com.elrotor.loginutil.R
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.wxhn.splash.tasks.guideComposable

class GuideActivity : AppCompatActivity() {
    /**
     * Starts true so the guide is shown at launch; setting it false from the composable is what
     * ends the activity.
     */
    private val visibleState = mutableStateOf(true)
    override fun finish() {
        super.finish()
        // Called right after super.finish() so this exit animation replaces the default
        // transition.
        overridePendingTransition(R.anim.anim_non, R.anim.anim_act_right_out);
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersedStatusbarUtils.initAfterSetContentView(this, true)
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        setContent {
            XhnTheme {
                guideComposable(visibleState)
            }

            // Keyed on the flag, so the effect restarts on each change and only acts when it
            // becomes false.
            LaunchedEffect(visibleState.value) {
                if (!visibleState.value){
                    finish()
                }
            }
        }
    }
}
