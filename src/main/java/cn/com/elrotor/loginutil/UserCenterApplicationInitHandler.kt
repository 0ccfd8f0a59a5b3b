package cn.com.elrotor.loginutil

import android.os.CountDownTimer
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.IApplicationInitHandler
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService
import com.google.auto.service.AutoService

@AutoService(IApplicationInitHandler::class)
class UserCenterApplicationInitHandler : IApplicationInitHandler, ForegroundManager.Listener {
    /**
     * Returning to the foreground starts a 500 ms countdown. If that countdown finishes, the token
     * is refreshed (at most once a day).
     */
    override fun onBecameForeground() {
        countDownTimer.start()
    }

    override fun onBecameBackground() {
        // Going to the background within 500 ms cancels the countdown, so no refresh is made.
        countDownTimer.cancel()
    }

    val countDownTimer = object: CountDownTimer(500, 500){
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            VocServiceLoader.load(ILoginService::class.java).refreshToken()
        }

    }

    override fun onEarlyInit(application: ComposeBaseApplication) {

    }

    override fun onCreate(application: ComposeBaseApplication, isMainProcess: Boolean) {
        if (ComposeBaseApplication.isChannelNine) {
            // Only the channel-nine build registers, so other builds never refresh the token on
            // foreground.
            ForegroundManager.getInstance().addListener(this)
        }
    }

    override fun onPreCreate(application: ComposeBaseApplication) {

    }

    override fun onSubProcessInit(application: ComposeBaseApplication) {

    }
}
