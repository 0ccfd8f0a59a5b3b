/*
 * Re-validates a stored login each time the app returns to the foreground. The object registers
 * itself with ForegroundManager on first use. On each foreground transition, loginCheck receives
 * the current activity and asks ILoginService for user info. On one specific error code it clears
 * the stored login, posts logout events over RxBus and shows a blocking notice.
 */
package cn.com.elrotor.loginutil.util

import android.content.Context
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.loginutil.bean.UserInfoPackage
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.rxbusevent.LoginEvent
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService
import cn.com.elrotor.mobile.common.services.loginutil.UpdateInfoEvent
import com.lxj.xpopup.XPopup

object LoginChecker: ForegroundManager.Listener{
    private val loginService = VocServiceLoader.load(ILoginService::class.java)
    /**
     * Runs when the object is first accessed, so foreground checks only begin once something
     * references LoginChecker.
     */
    init {
        ForegroundManager.getInstance().addListener(this)
    }
    override fun onBecameBackground() {
    }

    override fun onBecameForeground() {
        loginCheck(ForegroundManager.getInstance().getCurrentActivity())
    }

    fun loginCheck(context: Context) {
        // Skips the network call entirely when no user is stored as logged in.
        if (SharedPreferencesTools.isLoggedIn()) {
            loginService.fetchUserInfo(context, object :
                MvvmNetworkObserver<UserInfoPackage> {
                override fun onData(userInfoPackage: UserInfoPackage?, fromCache: Boolean) {
                    // Only the error case needs handling here
                }

                override fun onError(e: ResponseThrowable) {
                    // Any other error code is ignored and leaves the user logged in.
                    if (e.code == 20001) {
                        // The info is cleared before the events are posted, so subscribers that
                        // read the stored info find it already cleared.
                        SharedPreferencesTools.clearUserInfo(context)
                        RxBus.getInstance().post(LoginEvent(false))
                        RxBus.getInstance().post(UpdateInfoEvent(true))
                        XPopup.Builder(context)
                            .apply {
                                // The dialog closes only through its confirm button. Both
                                // listeners are null and the cancel button is hidden, so
                                // confirming simply dismisses it.
                                popupInfo.isDestroyOnDismiss = true
                                popupInfo.isDismissOnTouchOutside = false
                                popupInfo.isDismissOnBackPressed = false
                            }
                            .asConfirm(
                                "提醒", e.message,
                                null, "确定",
                                null, null, true
                            ).show()
                    }
                }
            })
        }
    }
}
