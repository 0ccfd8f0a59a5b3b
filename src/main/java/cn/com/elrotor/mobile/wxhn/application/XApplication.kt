package cn.com.elrotor.mobile.wxhn.application

import android.util.Pair

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocAndroidView
import cn.com.elrotor.composebase.dimen.xPx
import cn.com.elrotor.composebase.dimen.yPx
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.utils.Tools
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.videoplayer.VideoPlayer
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.composables.NetworkImageView

import com.bumptech.glide.Glide

/**
 * Supplies the application-wide hooks that ComposeBaseApplication calls: naming, splash rendering,
 * theme, tracking and privacy state.
 */
class XApplication : ComposeBaseApplication() {
    override val channelName: String
        get() = getString(cn.com.elrotor.mobile.video.R.string.appid)

    override fun getMainProcessName(): String {
        return "cn.com.elrotor.xhncloud.guyunhongjiang"
    }

    override fun getAppMode(): Int {
        return com.evnedor.wxhn.activity.R.drawable.svg_default
    }

    override val statusState: MutableState<String>
        get() = AppConfigInstance.statusState

    /**
     * A player in full-screen mode is kept alive, and any other player is released.
     */
    override fun onPostInit() {
        if (!VideoPlayer.getInstance().isFullScreen()) {
            VideoPlayer.getInstance().releasePlayer()
        }
    }



    /**
     * Channel nine uses its own welcome drawable, and every other channel uses the xhncloud one.
     */
    override val themeId: Int
        get() = if(ComposeBaseApplication.isChannelNine) cn.com.elrotor.loginutil.R.drawable.welcome_drawable else{
            com.evnedor.wxhn.activity.R.drawable.welcome_xhncloud_drawable
        }

    @Composable
    override fun renderContent(content: @Composable() () -> Unit) {
        // The splash is built as layers: a white base, the background image, the centered word
        // mark and the bottom graphic. content() comes last, so it draws on top.
        if (ComposeBaseApplication.isChannelNine){
            Box(
                Modifier
                    .fillMaxSize()
                    .fillMaxSize()
                    .background(color = Color.White)
            ) {
                VocAsyncImage(cn.com.elrotor.loginutil.R.mipmap.default_welcome_background,
                    modifier = Modifier.matchParentSize())
                VocAsyncImage(com.evnedor.wxhn.activity.R.mipmap.wel_word,modifier = Modifier.align(Alignment.Center))
                VocAsyncImage(com.evnedor.wxhn.activity.R.mipmap.wel_fg,modifier = Modifier.align(Alignment.BottomCenter))
                content()
            }
        }else{
            Box(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
                // A 320 by 480 design size is scaled to the screen through xPx and yPx.
                val width = xPx(320)
                val height = yPx(480)
                VocAndroidView({ ctx -> NetworkImageView(ctx, width, height) },modifier =  Modifier
                    .fillMaxSize()
                    ,update={
                        it.setBackgroundResource(ComposeBaseApplication.instance!!.themeId)
                    })
                content()
            }
        }
    }

    override fun getUserInfo(): String {
        return SharedPreferencesTools.getUserInfo("oauth_token")
    }

    override fun isDebuggable(): Boolean {
        return Tools.isBigScreen()
    }

    override fun isCrashGuardDisabled(): Boolean {
        return false
    }

    /**
     * Each Pair becomes one event parameter in Monitor.
     */
    override fun trackEvent(eventId: String, vararg params: Pair<String, Any>) {
        Monitor.getInstance().onEvent(eventId, Monitor.buildParams(*params))
    }

    override fun onLowMemory() {
        Glide.get(this).clearMemory()
        super.onLowMemory()
    }

    override fun isPrivacyPolicyAgreed(): Boolean {
        // If the flag was never stored, this returns false, so agreement is treated as not yet
        // given.
        return SharedPreferencesTools.getCommonBoolean(PRIVACY_POLICY_KEY, false)
    }
}
