/*
 * Shows a notification-permission prompt dialog on the main page when the app is in the foreground
 * and notifications are off, at most once per two-day window. The show time kept in
 * SharedPreferencesTools is both the throttle input and the value updated just before the dialog
 * is built. The OK button leads to the permission request or the system notification settings
 * depending on API level, and the close button only dismisses. Both button paths go through
 * companion helpers that dismiss the dialog themselves.
 */
package cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.notificationdialog

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import cn.com.elrotor.composebase.ComposeBaseApplication
import androidx.compose.ui.platform.LocalContext
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory.DialogPopupTask
import cn.com.elrotor.composebase.utils.SaturationUtil
import cn.com.elrotor.loginutil.R
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools

// 两次弹窗之间的最小间隔
const val TWO_DAYS_MILLIS = 2 * 24 * 60 * 60 * 1000

/**
 * 通知弹窗
 */
class NotificationPromptDialogComposable : DialogPopupTask() {
    @Composable
    override fun Content(isForeground: State<Boolean>) {
        // Content reads isForeground.value, so it runs again when that state changes and can show
        // the dialog once the app returns to the foreground.
        if (!isForeground.value) return
        if (NotificationManagerCompat.from(ComposeBaseApplication.instance!!).areNotificationsEnabled())
            return
        val activity =
            LocalContext.current as Activity
        val current = System.currentTimeMillis()
        // TWO_DAYS_MILLIS is 172,800,000; a show time three days old gives 259,200,000, which is
        // greater, so the dialog proceeds, while one day old returns here.
        if (current - SharedPreferencesTools.getNotificationDialogShowTime() <= TWO_DAYS_MILLIS) return
        // Updates the stored show time before building the dialog, so a recomposition within the
        // window stops at the check above.
        SharedPreferencesTools.setNotificationDialogShowTime()
        val dialog = Dialog(activity, R.style.base_dialog)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_notification_check, null)
        dialog.setContentView(view)
        val window = dialog.window
        window!!.setLayout(
            activity.resources.getDimensionPixelOffset(R.dimen.x222),
            activity.resources.getDimensionPixelOffset(R.dimen.x289)
        )
        // Back presses and outside touches do not close the dialog; only the two buttons do.
        dialog.setCancelable(false)

        view.findViewById<View>(R.id.btn_ok)!!.setOnClickListener {
            openNotificationSettings(activity, dialog, it)
        }
        view.findViewById<View>(R.id.ll_close)!!.setOnClickListener {
            dismissDialog(dialog, it)
        }
        // A missing config or theme becomes "", which gives saturation 1; only "gray" in any case
        // gives 0.
        val theme = AppConfigInstance.appConfigData?.theme ?: ""
        SaturationUtil.setSaturation(
            view, if ("gray".equals(theme, ignoreCase = true)) 0f else 1f
        )
        dialog.show()
    }

    companion object {
        private fun openNotificationSettings(activity: Activity, dialog: Dialog, view: View) {
            val sdkVersion = Build.VERSION.SDK_INT
            // On API 33 and up, notifications need the runtime permission; if it is already
            // granted, the click only dismisses.
            if (sdkVersion >= 33) {
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // No permission granted, request the permission
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        1011
                    )
                }

            } else {
                //调用通知设置界面
                val intent = Intent()
                // API 26 and up use the public settings action; older releases use the same action
                // string with package and uid extras.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //android 8.0引导
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(
                        Settings.EXTRA_APP_PACKAGE,
                        activity.packageName
                    )
                } else {
                    //7.1.1引导
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", activity.packageName)
                    intent.putExtra("app_uid", activity.applicationInfo.uid)
                }
                activity.startActivity(intent)
            }
            // Runs after either branch, so the dialog closes on every OK click.
            dialog.dismiss()
        }

        private fun dismissDialog(dialog: Dialog, view: View) {
            dialog.dismiss()
        }
    }
}
