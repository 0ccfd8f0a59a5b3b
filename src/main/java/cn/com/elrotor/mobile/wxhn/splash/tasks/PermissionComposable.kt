/*
 * Splash permission step that, when composed, reads the device manufacturer and then asks the view
 * model to move on to the next task.
 */
package cn.com.elrotor.mobile.wxhn.splash.tasks

import android.os.Build
import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.splashactivity.SplashViewModel

const val CHECK_ALL_PERMISSION_KEY = "check_all_permission_key"

@Composable
fun PermissionComposable(viewModel: SplashViewModel) {
    var allPermission = Build.MANUFACTURER
    viewModel.findNextTask()
}
