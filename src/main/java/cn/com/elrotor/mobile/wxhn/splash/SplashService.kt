package cn.com.elrotor.mobile.wxhn.splash

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.splashactivity.ISplashService
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory.DialogPopupTask
import cn.com.elrotor.mobile.common.services.UpdateAppService
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService
import cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.huodong.HuodongPopupComposable
import cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.localnews.LocalNewsTask
import cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.loginchecker.LoginCheckerPopupComposable
import cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.notificationdialog.NotificationPromptDialogComposable
import cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.tuiguang.TuiguangPopupComposable
import cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.wisdomcard.SmartCardPopupComposable
import cn.com.elrotor.mobile.wxhn.splash.utils.SchemeAndPushAndShortCutHandler
import com.google.auto.service.AutoService

/**
 * The app's side of the splash/main page: the bottom tabs' icons and labels, the main page's popups, and
 * opening a tapped push message in the app.
 */
@AutoService(ISplashService::class)
class SplashService : ISplashService {
    /**
     * A tapped push message ([json] = its extras, [title]): the launcher activity gets it as the intent
     * extras that [SchemeAndPushAndShortCutHandler] reads (a running one through onNewIntent).
     */
    override fun showDialog(context: Context?, json: String?, title: String?) {
        val from = context ?: ComposeBaseApplication.instance ?: return
        val intent = Intent(from, SplashActivity::class.java)
            .putExtra(SchemeAndPushAndShortCutHandler.umengMessageKey, json)
            .putExtra(SchemeAndPushAndShortCutHandler.umengMessageTitleKey, title)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        from.startActivity(intent)
    }

    /** The splash is a task of the launcher activity's view model; nothing calls this. */
    override fun hideSplash(context: Context?) {
    }

    @Composable
    override fun renderTab(isSelected: Boolean, linkTitle: String) {
        VocText(
            text = linkTitle,
            color = if (isSelected) SplashServiceGetLabelVocXhnTabSelectTextColorClosure1x1()
            else SplashServiceGetLabelVocXhnTabUnselectTextColorClosure1x1(),
            fontSize = 11.sp
        )
    }

    override fun getIcon(
        isSelected: MutableState<Boolean>,
        id: String,
        selectedResourceId: Any?,
        unselectedResourceId: Any,
        selectedLottie: String?,
        iconWidth: Int,
        iconHeight: Int
    ): @Composable () -> Unit = {
        SplashServiceGetIconClosure(
            id, iconWidth, iconHeight, selectedLottie, isSelected,
            selectedResourceId ?: unselectedResourceId, unselectedResourceId
        )()
    }

    override fun getDialogPopupTasks(): List<DialogPopupTask> {
        val tasks = arrayListOf<DialogPopupTask>(NotificationPromptDialogComposable(), TuiguangPopupComposable(), SmartCardPopupComposable(), LocalNewsTask(), HuodongPopupComposable())
        // the login check asks the login service
        VocServiceLoader.load(ILoginService::class.java)?.let { tasks.add(LoginCheckerPopupComposable()) }
        VocServiceLoader.load(UpdateAppService::class.java)?.let { tasks.add(it.getUpdateDialogTask()) }
        return tasks
    }
}
