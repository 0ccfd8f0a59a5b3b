/*
 * Acts as the app's entry screen on top of BaseSplashActivity. While alive, it subscribes to RxBus
 * so that SchemeEvents from SchemeActivity are rebuilt into intents and fed through onNewIntent.
 * There, SchemeAndPushAndShortCutHandler acts on them with the view model, in the main process
 * only. It also routes share results to UMShare, desaturates the window when the app config asks
 * for a gray theme, and turns back presses on the first tab into a double-press exit.
 */
package cn.com.elrotor.mobile.wxhn.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.composebase.splashactivity.BaseSplashActivity
import cn.com.elrotor.composebase.utils.SaturationUtil
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.videoplayer.VideoPlayer
import cn.com.elrotor.mobile.wxhn.scheme.SchemeEvent
import cn.com.elrotor.mobile.wxhn.splash.utils.SchemeAndPushAndShortCutHandler
import com.umeng.socialize.UMShareAPI

class SplashActivity : BaseSplashActivity() {
    /**
     * Time of the last back press that showed the exit hint; zero means none has shown it yet.
     */
    private var lastBackPressTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in onDestroy, so the bus stops calling this activity after it
        // is destroyed.
        RxBus.getInstance().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.getInstance().unregister(this)
    }

    override fun onBackPressed() {
        // The video player gets the first chance to consume back, for example to leave full
        // screen.
        if (VideoPlayer.getInstance().handleBackPressed()) {
            return
        }
        if (viewModel?.isAtFirstTab() == true) {
            // Example: presses 1.5 s apart send the task to the background, while presses 2.5 s
            // apart only show the hint again and reset the clock. moveTaskToBack keeps the
            // activity alive instead of finishing it.
            if (System.currentTimeMillis() - lastBackPressTime > 2_000) {
                MyToast.show(
                    ComposeBaseApplication.instance, "再按一次退出" + getString(
                        cn.com.elrotor.loginutil.R.string.application_name
                    )
                )
                lastBackPressTime = System.currentTimeMillis()
            } else {
                moveTaskToBack(true);
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 将scheme事件转为intent处理
     * @param schemeEvent
     */
    @Subscribe
    fun onSchemeEvent(schemeEvent: SchemeEvent) {
        val intent = Intent()
        intent.data = Uri.parse(schemeEvent.schemeUri)
        // Reuses the push path, so bus events go through the same main-process and view-model
        // checks as real new intents.
        onNewIntent(intent)
    }

    /**
     * 处理分享回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this)
            .onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 处理推送
     * @param incomingIntent
     */
    override fun onNewIntent(incomingIntent: Intent?) {
        super.onNewIntent(incomingIntent)
        val application = ComposeBaseApplication.instance!!
        if (application.isMainProcess()) {
            // Intents that arrive before the view model exists are dropped, not queued.
            if (incomingIntent != null && viewModel != null) {
                SchemeAndPushAndShortCutHandler
                    .handleIntent(this, incomingIntent, viewModel!!)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing the bundle after super means nothing is restored if the activity is recreated.
        outState.clear()
    }

    @Composable
    override fun splashActivityDecorViewChangeSkin() {
        val saturation = remember {
            derivedStateOf {
                // Saturation is 0 only when the config has loaded (version not negative) and the
                // theme is exactly "gray". Any other theme, or an empty or missing one, gives 1.
                if (
                        AppConfigInstance.configVersion.value >= 0 &&
                        AppConfigInstance.appConfigData?.theme?.isNotEmpty() == true
                    ) {
                    if ("gray" == AppConfigInstance.appConfigData?.theme) {
                        0f
                    } else 1f
                } else 1f
            }
        }
        // Keyed on the value, so the decor view is updated only when the saturation actually
        // changes.
        LaunchedEffect(saturation.value) {
            SaturationUtil.setSaturation(window.decorView,saturation.value);
        }
    }

}
