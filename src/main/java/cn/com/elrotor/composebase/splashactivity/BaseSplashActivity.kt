/*
 * Posts a NewSplashActivityEvent on the RxBus singleton when the activity is created and again
 * when it is destroyed. Its Compose content gets a SplashViewModel and asks it to run the current
 * task. The empty composable hook is open for subclasses to override. styleSystemBars is a
 * separate Activity extension that paints the status and navigation bars one colour.
 */
package cn.com.elrotor.composebase.splashactivity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import cn.com.elrotor.composebase.composables.ImmerseComposable
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.splashactivity.rxbusevent.NewSplashActivityEvent

open class BaseSplashActivity: AppCompatActivity() {
    /**
     * Stays null until setContent first composes the ImmerseComposable body.
     */
    var viewModel: SplashViewModel? = null

    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RxBus.getInstance().post(NewSplashActivityEvent())
        setContent {
            ImmerseComposable(false, false) {
                viewModel = viewModel()
                // This sits inside the composable body, so it runs again on every recomposition of
                // this lambda, not only once.
                viewModel!!.executeCurrentTask()
            }
        }
    }

    @Composable
    open fun splashActivityDecorViewChangeSkin() {
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.getInstance().post(NewSplashActivityEvent())
    }
}

fun Activity.styleSystemBars(color: Int, isLight: Boolean) {
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
    window.navigationBarColor = color
    // When isLight is true, the bars use dark icons suited to a light colour.
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLight
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = isLight
}
